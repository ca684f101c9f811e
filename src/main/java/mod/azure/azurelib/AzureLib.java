/*
 * Holds AzureLib's shared log4j logger; the class cannot be instantiated.
 */
package mod.azure.azurelib;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class AzureLib {

    public static final Logger LOGGER = LogManager.getLogger("AzureLib");

    private AzureLib() {}
}

// Bukkit stand-in.
package org.bukkit.configuration;

/**
 * Only the no-argument constructor exists in this stub, while Bukkit's also takes a message or a
 * cause.
 */
public class InvalidConfigurationException extends Exception {
}

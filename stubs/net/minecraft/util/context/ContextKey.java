// Stand-in.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

/**
 * As a record, keys with equal names are equal; Minecraft's ContextKey compares by identity.
 */
public record ContextKey<T>(Identifier name) {
}

// Stand-in.
package net.minecraft.client.renderer.entity;

/**
 * Declares no getModel method, unlike Minecraft's interface.
 */
public interface RenderLayerParent<S, M> {
}

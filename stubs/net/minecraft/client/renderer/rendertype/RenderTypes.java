// Stand-in.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderTypes {
    public static RenderType entityTranslucent(Identifier texture) {
        // Builds a record from a name string instead of Minecraft's real render setup.
        return new RenderType("entity_translucent " + texture.path());
    }
}

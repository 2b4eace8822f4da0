// Stand-in.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class AvatarRenderer<T> extends LivingEntityRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    public AvatarRenderer(Identifier skin) {
        // Instantiates EntityModel directly, which Minecraft's abstract EntityModel would not
        // allow.
        super(new EntityModel<>(), skin);
    }
}

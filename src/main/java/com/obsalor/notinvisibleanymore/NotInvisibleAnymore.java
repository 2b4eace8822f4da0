/*
 * Makes invisible living entities, players included, show up as a half-transparent copy of their
 * model. While render state is extracted, a modifier registered for living entity renderers stores
 * each entity's invisibility in the state under a mod-owned key. When renderers are built, an
 * extra layer is attached to every living entity renderer and to each player renderer found per
 * skin. In submit, that layer reads the flag back and, only when it is true, resubmits the
 * renderer's own model and texture with a translucent render type. The two listeners depend on
 * each other: without the modifier the flag is never set and the layer draws nothing.
 */
package com.obsalor.notinvisibleanymore;

import com.google.common.reflect.TypeToken;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

@Mod(NotInvisibleAnymore.MOD_ID)
public final class NotInvisibleAnymore {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "notinvisibleanymore";
    // Render state flag carrying whether the entity is invisible
    private static final ContextKey<Boolean> INVISIBLE_EFFECT = new ContextKey<>(
            Identifier.fromNamespaceAndPath(MOD_ID, "invisible_effect")
    );
    /**
     * Both handlers are static and need no instance state; they are only registered here on the
     * mod event bus the loader passes in.
     */
    public NotInvisibleAnymore(IEventBus modEventBus) {
        modEventBus.addListener(NotInvisibleAnymore::registerRenderStateModifiers);

        modEventBus.addListener(NotInvisibleAnymore::addLayers);
    }

    @SubscribeEvent
    public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
        // The anonymous TypeToken subclass keeps the full generic renderer type, which is what
        // selects the renderers this modifier runs for; isInvisible() is read each time state is
        // extracted, so the flag follows the entity's current state.
        event.registerEntityModifier(new TypeToken<LivingEntityRenderer<LivingEntity, LivingEntityRenderState, ?>>() {
        }, (entity, state) -> {
            state.setRenderData(INVISIBLE_EFFECT, entity.isInvisible());
        });
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        for (EntityType<?> entityType : event.getEntityTypes()) {
            EntityRenderer<?, ?> renderer = event.getRenderer(entityType);
            // Only living entity renderers can take this layer; every other renderer is skipped.
            if (renderer instanceof LivingEntityRenderer<?, ?, ?> livingRenderer) {
                addLayerToLivingWildcard(livingRenderer);
            }
        }
        // Player renderers are fetched per skin model type rather than per entity type; a skin
        // with no renderer gives null and is skipped.
        for (PlayerModelType skin : event.getSkins()) {
            AvatarRenderer<AbstractClientPlayer> playerRenderer = event.getPlayerRenderer(skin);
            if (playerRenderer != null) {
                addLayerToAvatar(playerRenderer);
            }
        }
    }
    /**
     * The unchecked cast only pins the wildcards so the generic helper can be called; the layer
     * itself only uses the render state and model that the renderer already pairs together.
     */
    @SuppressWarnings("unchecked")
    private static void addLayerToLivingWildcard(LivingEntityRenderer<?, ?, ?> renderer) {
        addLayerToLiving((LivingEntityRenderer<LivingEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>>) renderer);
    }

    private static <T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<S>> void addLayerToLiving(LivingEntityRenderer<T, S, M> renderer) {
        renderer.addLayer(new InvisibleOpacityLayer<>(renderer));
    }

    /**
     * AvatarRenderer is a LivingEntityRenderer, so players go through the same generic helper.
     */
    private static void addLayerToAvatar(AvatarRenderer<AbstractClientPlayer> renderer) {
        addLayerToLiving(renderer);
    }

    private static final class InvisibleOpacityLayer<S extends LivingEntityRenderState, M extends EntityModel<S>>
            extends RenderLayer<S, M> {
        /**
         * Kept so submit can call getTextureLocation and getModel on the same renderer the layer
         * was attached to.
         */
        private final LivingEntityRenderer<?, S, M> renderer;

        private InvisibleOpacityLayer(LivingEntityRenderer<?, S, M> renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S renderState, float yRot, float xRot) {
            // States without an entry fall back to FALSE, which makes the layer a no-op;
            // Boolean.TRUE.equals also treats a null value as false.
            Boolean invisible = renderState.getRenderDataOrDefault(INVISIBLE_EFFECT, Boolean.FALSE);
            if (!Boolean.TRUE.equals(invisible)) {
                return;
            }

            Identifier texture = renderer.getTextureLocation(renderState);
            // A translucent render type is needed for the alpha in the tint to blend; the texture
            // is resolved from each render state, so every entity keeps its own texture.
            RenderType renderType = RenderTypes.entityTranslucent(texture);
            // Draw the model again with a half-transparent white tint (0x80FFFFFF)
            collector.order(1).submitModel(
                    renderer.getModel(),
                    renderState,
                    poseStack,
                    renderType,
                    lightCoords,
                    OverlayTexture.NO_OVERLAY,
                    0x80FFFFFF,
                    null,
                    0,
                    null
            );
        }
    }
}

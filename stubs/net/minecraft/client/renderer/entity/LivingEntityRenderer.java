// Stand-in.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.Identifier;

public class LivingEntityRenderer<T, S, M> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    public final List<RenderLayer<S, M>> layers = new ArrayList<>();
    private final M model;
    private final Identifier texture;

    public LivingEntityRenderer(M model, Identifier texture) {
        this.model = model;
        this.texture = texture;
    }

    public void addLayer(RenderLayer<S, M> layer) {
        layers.add(layer);
    }

    public M getModel() {
        return model;
    }

    /**
     * Ignores the state and returns a fixed texture; the real method is abstract.
     */
    public Identifier getTextureLocation(S renderState) {
        return texture;
    }
}

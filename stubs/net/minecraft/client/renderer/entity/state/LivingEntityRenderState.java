// Stand-in.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import net.minecraft.util.context.ContextKey;

public class LivingEntityRenderState {
    private final HashMap<ContextKey<?>, Object> renderData = new HashMap<>();

    public <T> void setRenderData(ContextKey<T> key, T value) {
        renderData.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRenderDataOrDefault(ContextKey<T> key, T defaultValue) {
        return (T) renderData.getOrDefault(key, defaultValue);
    }
}

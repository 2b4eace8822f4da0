// Stand-in.
package net.neoforged.neoforge.client.renderstate;

import com.google.common.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.neoforged.bus.api.Event;

public class RegisterRenderStateModifiersEvent extends Event {
    public final List<BiConsumer<Object, Object>> modifiers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <E, S> void registerEntityModifier(TypeToken<? extends EntityRenderer<? extends E, ? extends S>> renderer, BiConsumer<E, S> modifier) {
        // The renderer type is ignored; NeoForge applies the modifier only to matching renderers.
        modifiers.add((BiConsumer<Object, Object>) modifier);
    }
}

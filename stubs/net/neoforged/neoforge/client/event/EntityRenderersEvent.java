// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.bus.api.Event;

public class EntityRenderersEvent {
    @SuppressWarnings("unchecked")
    public static class AddLayers extends Event {
        private final Map<EntityType<?>, ?> renderers;
        private final Map<PlayerModelType, ?> skins;

        public AddLayers(Map<EntityType<?>, ?> renderers, Map<PlayerModelType, ?> skins) {
            this.renderers = renderers;
            this.skins = skins;
        }

        public Set<EntityType<?>> getEntityTypes() {
            return renderers.keySet();
        }

        public <R> R getRenderer(EntityType<?> entityType) {
            return (R) renderers.get(entityType);
        }

        public Set<PlayerModelType> getSkins() {
            return skins.keySet();
        }

        public <R> R getPlayerRenderer(PlayerModelType skin) {
            return (R) skins.get(skin);
        }
    }
}

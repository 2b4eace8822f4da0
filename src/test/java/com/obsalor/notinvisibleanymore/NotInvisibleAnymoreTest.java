/*
 * Checks, on stub Minecraft and NeoForge classes, that NotInvisibleAnymore gives invisible living
 * entities a layer that submits a translucent, part-transparent white model, and that it submits
 * nothing for visible ones.
 */
package com.obsalor.notinvisibleanymore;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import org.junit.Test;

public class NotInvisibleAnymoreTest {
    @Test
    public void drawsInvisibleEntitiesAgainTranslucent() {
        var bus = BusBuilder.builder().build();
        new NotInvisibleAnymore(bus);
        // The stub event keeps the registered modifiers in a list, and the loop below applies them
        // by hand.
        var modifiers = bus.post(new RegisterRenderStateModifiersEvent()).modifiers;
        var zombie = new LivingEntityRenderer<LivingEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>>(
                new EntityModel<>(), new Identifier("minecraft", "zombie"));
        // Hands the mod the zombie renderer so it can add its layer; the player skins map is
        // empty.
        bus.post(new EntityRenderersEvent.AddLayers(Map.of(new EntityType<>(), zombie), Map.of()));
        for (boolean invisible : new boolean[] {false, true}) {
            var entity = new LivingEntity();
            entity.invisible = invisible;
            var state = new LivingEntityRenderState();
            modifiers.forEach(modifier -> modifier.accept(entity, state));
            var collector = new SubmitNodeCollector();
            // A null pose stack and zero light and angles are enough, since the stub collector
            // records only order, type and tint.
            zombie.layers.forEach(layer -> layer.submit(null, collector, 0, state, 0, 0));
            // Expected: order 1, entity_translucent with texture path zombie, tint 80ffffff
            // (white, alpha 0x80).
            assertEquals(invisible ? List.of("1 entity_translucent zombie 80ffffff") : List.of(), collector.submitted);
        }
    }
}

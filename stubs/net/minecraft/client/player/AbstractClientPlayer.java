// Stand-in.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;

/**
 * Extends LivingEntity directly, skipping Minecraft's Player superclass.
 */
public class AbstractClientPlayer extends LivingEntity {
}

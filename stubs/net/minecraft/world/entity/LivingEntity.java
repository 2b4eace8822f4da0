// Stand-in.
package net.minecraft.world.entity;

public class LivingEntity {
    /**
     * A plain field here; the real flag lives in synced entity data.
     */
    public boolean invisible;

    public boolean isInvisible() {
        return invisible;
    }
}

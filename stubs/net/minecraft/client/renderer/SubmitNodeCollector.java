// Stand-in.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    public final List<String> submitted = new ArrayList<>();
    private int order;

    public SubmitNodeCollector order(int order) {
        this.order = order;
        return this;
    }

    public void submitModel(Object model, Object renderState, Object poseStack, RenderType renderType, int lightCoords,
            int overlayCoords, int tintColor, Object sprite, int outlineColor, Object crumblingOverlay) {
        // Only logs order, type name and tint instead of queuing the model.
        submitted.add(order + " " + renderType.name() + " " + Integer.toHexString(tintColor));
    }
}

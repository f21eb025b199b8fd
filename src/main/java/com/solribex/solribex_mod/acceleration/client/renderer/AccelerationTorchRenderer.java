/*
 * Block entity renderer for the torch that adds no drawing of its own; AccelerationClientSetup
 * binds it to the torch block entity type.
 */
package com.solribex.solribex_mod.acceleration.client.renderer;

import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class AccelerationTorchRenderer implements BlockEntityRenderer<AccelerationTorchBlockEntity> {

    /**
     * The provider context goes unused because the render method draws nothing.
     */
    public AccelerationTorchRenderer(BlockEntityRendererProvider.Context ignored) {
    }

    @Override
    public void m_6922_(AccelerationTorchBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Nothing extra is drawn for this block entity.
    }
}

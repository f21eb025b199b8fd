// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type,
				BlockEntityRendererProvider<T> provider) {
			// Builds the renderer at once; Forge only stores the provider for later building.
			RENDERERS.put(type, provider.m_173570_(new BlockEntityRendererProvider.Context()));
		}
	}
}

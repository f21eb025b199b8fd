// Stand-in for the host (Forge's loader and the game): loads the mods as Forge does, and plays the player's part.
package net.minecraftforge.host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Host {
	private static Host current;
	public final Dist side;
	public final Path gameDir;
	private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	public ServerLevel level;
	public ServerPlayer player;
	public Minecraft minecraft;

	private Host(Dist side, Path gameDir) {
		this.side = side;
		this.gameDir = gameDir;
	}

	public static synchronized Host load(Dist side, Path gameDir) {
		if (current != null) { throw new IllegalStateException("The game is already loaded"); }
		current = new Host(side, gameDir);
		current.loadMods();
		current.newWorld();
		return current;
	}

	private void loadMods() {
		try {
			List<Class<?>> classes = new ArrayList<>();
			for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Path root = Path.of(url.toURI()).getParent().getParent();
				for (String modId : readModIds(url)) { modBuses.put(modId, new EventBus()); }
				classes.addAll(scanClasses(root));
			}
			for (Class<?> cls : classes) {
				Mod mod = cls.getAnnotation(Mod.class);
				if (mod != null && modBuses.containsKey(mod.value())) { construct(mod.value(), cls); }
			}
			for (Class<?> cls : classes) {
				Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
				// Only MOD-bus subscribers are registered here; Forge puts FORGE-bus subscribers
				// on its game event bus.
				if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
						&& List.of(subscriber.value()).contains(side) && modBuses.containsKey(subscriber.modid())) {
					modBuses.get(subscriber.modid()).register(cls);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		List<IForgeRegistry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
		IForgeRegistry.all().stream().filter(r -> !order.contains(r)).forEach(order::add);
		order.forEach(registry -> post(new RegisterEvent(registry)));
		// Only COMMON configs are loaded here; Forge also loads CLIENT configs on the client and
		// SERVER configs with each world.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
		modBuses.keySet().forEach(Language::load);
		if (side == Dist.CLIENT) {
			minecraft = new Minecraft();
			// Only client setup is fired here; Forge's loading also fires common setup, inter-mod
			// messaging and load-complete events.
			FMLClientSetupEvent setup = new FMLClientSetupEvent();
			post(setup);
			setup.runQueuedWork();
			post(new EntityRenderersEvent.RegisterRenderers());
		}
	}

	private static List<String> readModIds(URL url) throws IOException {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			return mods.stream().map(mod -> mod.<String>get("modId")).toList();
		}
	}

	private static List<Class<?>> scanClasses(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang")) {
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
				}
			}
		}
		return classes;
	}

	private void construct(String modId, Class<?> modClass) throws ReflectiveOperationException {
		ModLoadingContext.get().setActiveModId(modId);
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBuses.get(modId)));
		try {
			modClass.getConstructor().newInstance();
		} finally {
			FMLJavaModLoadingContext.setCurrent(null);
		}
	}

	public void post(Event event) { modBuses.values().forEach(bus -> bus.post(event)); }

	public void newWorld() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		player.setPos(0.5D, 64.0D, 0.5D);
		if (minecraft != null) { minecraft.joinWorld(level, player); }
	}

	public void place(BlockPos pos, Block block) { level.m_46597_(pos, block.m_49966_()); }

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) { level.tick(); }
	}

	public InteractionResult rightClick(BlockPos pos) {
		// The block is called directly; the game first passes through the player's game mode,
		// which checks spectators, sneaking and the held item.
		BlockState state = level.m_8055_(pos);
		return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
				new BlockHitResult());
	}

	public void shiftClick(int slot) {
		AbstractContainerMenu menu = player.f_36096_;
		ItemStack moved = menu.m_7648_(player, slot);
		while (!moved.m_41619_() && ItemStack.m_41656_(menu.f_38839_.get(slot).m_7993_(), moved)) {
			moved = menu.m_7648_(player, slot);
		}
		menu.m_38946_();
	}

	public Screen screen() { return minecraft.screen; }

	public void press(int button) {
		// onPress is called directly, so a hidden or inactive button still fires, unlike a mouse
		// click in the game.
		screen().getRenderables().stream().filter(Button.class::isInstance).map(Button.class::cast)
				.toList().get(button).onPress();
	}

	public GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0.0F);
		return graphics;
	}
}

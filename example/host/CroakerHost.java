// The start: loads the mod as Forge would, then runs each line of standard input as the player's command.
package host;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.goofy.croaker.CroakerMod;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class CroakerHost {
	/**
	 * Set only at the very end of loadMod, so it doubles as the loaded flag; renderer needs it
	 * set.
	 */
	private static EntityRenderersEvent.RegisterRenderers renderers;

	/**
	 * If a step throws, renderers stays null and the next call repeats the whole load.
	 */
	public static synchronized void loadMod() throws Exception {
		if (renderers != null)
			return;
		// Walking below this class-path entry assumes it is a directory of class files.
		Path root = Path.of(CroakerMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("dev/goofy/croaker"))) {
			// A path such as dev/goofy/croaker/CroakerMod.class becomes the name
			// dev.goofy.croaker.CroakerMod; false defers static initializers to first use.
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, CroakerHost.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Constructed before any post, so the deferred registers they attach are listening when
		// RegisterEvent arrives.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor().newInstance();
		// A bus() other than MOD means MinecraftForge.EVENT_BUS, where server ticks and command
		// registration are posted.
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Renderers come last and are assigned inside the post, so the field is set only once
		// every earlier step has succeeded.
		modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
	}

	/**
	 * The map outlives each server, so reopening with the same map reads back saved data; the Dev
	 * player is the one main and the tests act as.
	 */
	public static MinecraftServer open(Map<String, CompoundTag> savedData) throws Exception {
		loadMod();
		MinecraftServer server = new MinecraftServer(savedData);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
		server.m_129783_().m_7967_(new Player(server.m_129783_(), "Dev"));
		return server;
	}

	public static EntityRenderer<Entity> renderer(EntityType<?> type) {
		// Null when the type has no provider; a new renderer is built on every call.
		EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) renderers.renderers.get(type);
		return provider == null ? null : provider.create(new EntityRendererProvider.Context());
	}

	public static String describe(Entity e) {
		var renderer = renderer(e.getType());
		// A non-living entity fails the cast; the animation text is added only when a renderer
		// exists.
		return String.format("%s at %.1f %.1f %.1f health %.1f target %s%s", e.getType().name, e.m_20185_(), e.m_20186_(), e.m_20189_(),
				((LivingEntity) e).m_21223_(), e instanceof Mob m && m.m_5448_() != null ? m.m_5448_().m_7755_().getString() : "none",
				renderer == null ? "" : " playing " + renderer.render(e, 0));
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = open(new HashMap<>());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			// Only chat lines added by this command are printed.
			int seen = server.chat.size();
			try {
				server.m_129892_().getDispatcher().execute(line, server.m_129783_().m_6907_().get(0).createCommandSourceStack());
			} catch (CommandSyntaxException e) {
				// Syntax errors are printed and reading goes on; other exceptions end main.
				System.out.println("Error: " + e.getMessage());
			}
			server.chat.subList(seen, server.chat.size()).forEach(System.out::println);
			if (line.startsWith("tick"))
				server.m_129783_().entities().forEach(e -> System.out.println(describe(e)));
		}
	}
}

/*
 * Tests that drive the mod through CroakerHost: each one opens a server over its own disk map,
 * types commands as the Dev player, advances time with the tick command, then checks entities,
 * health, chat, sounds and rendered animation names.
 */
package dev.goofy.croaker.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.goofy.croaker.client.renderer.TheCroakerRenderer;
import dev.goofy.croaker.entity.goals.ClimbWallsGoal;
import dev.goofy.croaker.init.*;
import dev.goofy.croaker.network.CroakerModVariables;
import host.CroakerHost;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class TheCroakerEntityTest {
	/**
	 * JUnit makes a new instance per test, so the map is fresh for each test but shared by every
	 * server one test opens.
	 */
	final Map<String, CompoundTag> disk = new HashMap<>();
	MinecraftServer server;
	ServerLevel level;
	Player player;

	@BeforeEach
	void open() throws Exception {
		server = CroakerHost.open(disk);
		level = server.m_129783_();
		player = level.m_6907_().get(0);
	}

	/**
	 * Unknown commands, failed requirements and out-of-range arguments all throw
	 * CommandSyntaxException, which the rejection tests expect.
	 */
	void run(String command) throws CommandSyntaxException {
		server.m_129892_().getDispatcher().execute(command, player.createCommandSourceStack());
	}

	List<TheCroakerEntity> croakers() {
		return level.m_45976_(TheCroakerEntity.class, player.m_20191_().m_82400_(1000));
	}

	TheCroakerEntity croaker(double x, double z) throws CommandSyntaxException {
		run("summon croaker:the_croaker " + x + " 0 " + z);
		// Assumes the newest croaker comes last in the list.
		return croakers().get(croakers().size() - 1);
	}

	double code(TheCroakerEntity croaker) {
		return croaker.m_21133_(Attributes.f_22280_);
	}

	void fill(Block block, int x0, int x1, int y0, int y1) {
		// Bounds are inclusive, and z always spans -2 to 2.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = -2; z <= 2; z++)
					level.setBlock(new BlockPos(x, y, z), block.m_49966_());
	}

	List<String> render(TheCroakerEntity croaker) {
		return CroakerHost.renderer(croaker.getType()).render(croaker, 0);
	}

	@Test
	void loadingRegistersEntityEggSoundsAttributesAndRenderer() {
		var type = CroakerModEntities.THE_CROAKER.get();
		assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("croaker:the_croaker")));
		assertSame(type, ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("croaker:the_croaker_spawn_egg"))).getType());
		for (String sound : List.of("attack", "breathing", "cry", "cry_breath", "cry_clicking", "cry_lurking", "cry_sob", "hurt", "walk", "croak"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("croaker", "croaker." + sound)), sound);
		// 300 is the default max health, matching the config default.
		assertEquals(300, type.attributes.values().get(Attributes.f_22276_));
		assertInstanceOf(TheCroakerRenderer.class, CroakerHost.renderer(type));
	}

	@Test
	void configCommandStoresEachValueAndRejectsOneBelowItsBound() throws Exception {
		List<String> names = List.of("Croaker_Movement_Speed", "Croaker_Health", "Croaker_Spawn_Timer", "Croaker_Max_Count", "Attack_Damage", "Tongue_Attack_Damage");
		for (int i = 0; i < names.size(); i++)
			run("croakerconfig " + names.get(i) + " " + (i + 1));
		var c = CroakerModVariables.MapVariables.get(level);
		assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6 }, new double[] { c.CroakerMovementSpeed, c.CroakerHealth, c.CroakerSpawnTimer, c.CroakerMaxCount, c.AttackDamage, c.TongueAttackDamage });
		// 0.5 and -1 fall below the minimums these arguments accept, so parsing fails.
		assertThrows(CommandSyntaxException.class, () -> run("croakerconfig Croaker_Health 0.5"));
		assertThrows(CommandSyntaxException.class, () -> run("croakerconfig Attack_Damage -1"));
		// At permission level 0 the Reset node is not offered, so the dispatcher reports an
		// unknown command and health stays 2.
		player.permissionLevel = 0;
		assertThrows(CommandSyntaxException.class, () -> run("croakerconfig Reset"));
		assertEquals(2, c.CroakerHealth);
	}

	@Test
	void defaultsSaysTheSixCurrentValues() throws Exception {
		run("croakerconfig Croaker_Health 50");
		run("croakerconfig Defaults");
		// Setting a value posts no chat, so all six lines come from Defaults; index 1 is the
		// health line.
		assertEquals(6, server.chat.size());
		assertEquals("[Dev] Croaker Health set to - 50.0", server.chat.get(1));
	}

	@Test
	void resetPutsTheDefaultsBackAndReportsThem() throws Exception {
		run("croakerconfig Tongue_Attack_Damage 50");
		run("croakerconfig Reset");
		// Tongue damage 50 is gone and the reset reports the six defaults in order.
		assertEquals("[Croaker Movement Speed set to - 0.3, Croaker Health set to - 300.0, Croaker Spawn Timer set to - 300.0, Croaker Max Count set to - 1.0, "
				+ "Attack Damage set to - 6.0, Tongue Attack Damage set to - 4.0]", server.chat.toString().replace("[Dev] ", ""));
	}

	@Test
	void configIsSavedWithTheWorld() throws Exception {
		run("croakerconfig Attack_Damage 9");
		server.save();
		// A second server over the same disk map must load 9 back.
		assertEquals(9, CroakerModVariables.MapVariables.get(CroakerHost.open(disk).m_129783_()).AttackDamage);
	}

	@Test
	void spawnTakesHealthSpeedAndDamageFromTheConfig() throws Exception {
		run("croakerconfig Croaker_Health 50");
		run("croakerconfig Croaker_Movement_Speed 0.5");
		run("croakerconfig Attack_Damage 9");
		// Summoned three blocks along x after the config changes, so the spawn applies them.
		var croaker = croaker(3, 0);
		assertEquals(List.of(50F, 50F, 0.5, 9.0), List.of(croaker.m_21223_(), croaker.m_21233_(), croaker.m_21133_(Attributes.f_22279_), croaker.m_21133_(Attributes.f_22281_)));
	}

	@Test
	void timedSpawnPutsCroakersNearAPlayerUpToTheMaxCount() throws Exception {
		// A 1-second timer tries a spawn every 20 ticks; zero damage keeps the player alive
		// through the waits.
		run("croakerconfig Croaker_Spawn_Timer 1");
		run("croakerconfig Croaker_Max_Count 2");
		run("croakerconfig Attack_Damage 0");
		run("croakerconfig Tongue_Attack_Damage 0");
		run("tick 20");
		assertEquals(1, croakers().size());
		assertTrue(croakers().get(0).m_20270_(player) < 12);
		run("tick 100");
		// Later attempts add one more, then stop at the max count of 2.
		assertEquals(2, croakers().size());
	}

	@Test
	void meleeWaitsForTheLimiterThenHitsForTheAttackDamage() throws Exception {
		run("croakerconfig Attack_Damage 7");
		croaker(1.5, 0);
		run("tick 20");
		// The first 20 ticks bring no melee hit at 1.5 blocks, where the tongue also cannot reach;
		// the next 20 bring one hit of 7, taking health from 20 to 13.
		assertEquals(20, player.m_21223_());
		run("tick 20");
		assertEquals(13, player.m_21223_());
	}

	@Test
	void aBlockingTargetsShieldGoesOnCooldownAtLimiter18() throws Exception {
		player.startUsingItem(new ItemStack(Items.f_42740_));
		// At 10 blocks it is beyond tongue reach, so only the limiter decides when blocking ends.
		croaker(10, 0);
		run("tick 17");
		assertTrue(player.m_21254_());
		run("tick 1");
		// After the 18th tick the held item has a 100-tick cooldown and the player no longer
		// blocks.
		assertEquals(100, player.m_36335_().cooldowns.get(Items.f_42740_));
		assertFalse(player.m_21254_());
	}

	@Test
	void walksToAWallWithItsStepSoundAndBreaksTheBlockAhead() throws Exception {
		// A stone wall at x 3, 5 blocks high, stands between croaker and player.
		fill(Blocks.STONE, 3, 3, 0, 4);
		run("tp 8 0 0");
		croaker(1.5, 0);
		run("tick 60");
		assertTrue(level.m_8055_(new BlockPos(3, 0, 0)).m_60795_());
		assertTrue(level.sounds.contains(CroakerModSounds.CROAKER_WALK.get()));
	}

	@Test
	void climbsTowardAHigherTargetAndGetsOffTheWallAtACeiling() throws Exception {
		// A bedrock wall at x 3 up to y 9 and a ceiling at y 5 over x 0 to 2; the player stands on
		// the wall's top.
		fill(Blocks.BEDROCK, 3, 3, 0, 9);
		fill(Blocks.BEDROCK, 0, 2, 5, 5);
		run("tp 3.5 10 0");
		var croaker = croaker(1.5, 0);
		run("tick 45");
		assertTrue(croaker.m_20186_() > 1);
		boolean offTheWall = false;
		// Within 20 more ticks it must move back past x 2.5 and end below 3.1, pushed off under
		// the ceiling.
		for (int i = 0; i < 20; i++) {
			run("tick 1");
			offTheWall |= croaker.m_20185_() < 2.5;
		}
		assertTrue(offTheWall && croaker.m_20186_() < 3.1);
	}

	@Test
	void leapsAtATarget13To16BlocksAway() throws Exception {
		// Fourteen blocks is inside the 13 to 16 leap range.
		var croaker = croaker(14, 0);
		run("tick 2");
		assertTrue(croaker.m_20186_() > 0.3 && croaker.m_20185_() < 13.5);
		assertEquals(3, code(croaker));
		// Code 3 renders as the jump cycle alone.
		assertEquals(List.of("movement=jump cycle"), render(croaker));
	}

	@Test
	void swimsInWaterAndLeavesItAfterItsTarget() throws Exception {
		// Water fills x 4 to 7 up to y 2, so the croaker starts submerged.
		fill(Blocks.WATER, 4, 7, 0, 2);
		var croaker = croaker(5.5, 0.5);
		run("tick 2");
		assertSame(croaker.waterNavigation, croaker.m_21573_());
		run("tick 60");
		assertFalse(croaker.m_20069_());
		assertSame(croaker.groundNavigation, croaker.m_21573_());
	}

	@Test
	void staredAt51AndContinueAttacking5RetargetTheNearestPlayer() throws Exception {
		run("tp 40 0 0");
		// Yaw 90 faces -x, toward the croaker 40 blocks away, within the 50-block stare range.
		player.m_146922_(90);
		var croaker = croaker(0, 0);
		run("tick 50");
		assertNull(croaker.m_5448_());
		// The 51st stared tick brings the target and code 6.
		run("tick 1");
		assertSame(player, croaker.m_5448_());
		assertEquals(6, code(croaker));
		run("tick 1");
		player.m_146922_(-90);
		// Clearing the target now leaves continue-attacking at 1; it counts 2, 3, 4 over three
		// ticks and reaches 5 on the fourth.
		croaker.m_6710_(null);
		run("tick 3");
		assertNull(croaker.m_5448_());
		run("tick 1");
		assertSame(player, croaker.m_5448_());
	}

	@Test
	void tongueLashHitsATargetBeyondMeleeReachAndPullsItIn() throws Exception {
		run("croakerconfig Tongue_Attack_Damage 3");
		// At 5 blocks the lash lands on limiter tick 10: 3 damage, 20 to 17, with the player
		// pulled toward +x.
		var croaker = croaker(5, 0);
		run("tick 9");
		assertEquals(20, player.m_21223_());
		run("tick 1");
		assertEquals(17, player.m_21223_());
		assertEquals(1, code(croaker));
		assertTrue(player.m_20184_().f_82479_ > 0);
	}

	@Test
	void ignoresThreeDamageTypesAndIsRemovedOnThe20thDeathTick() throws Exception {
		run("tp 100 0 0");
		var croaker = croaker(0, 0);
		for (var type : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268722_))
			assertFalse(croaker.m_6469_(new DamageSource(type, null), 10));
		var generic = new DamageSource(DamageTypes.GENERIC, null);
		assertTrue(croaker.m_6469_(generic, 10));
		// 10 generic damage takes 300 to 290; the three other types are refused.
		assertEquals(290, croaker.m_21223_());
		croaker.m_6469_(generic, 1000);
		assertEquals(List.of(CroakerModSounds.CROAKER_HURT.get(), CroakerModSounds.CROAKER_HURT.get()), level.sounds);
		run("tick 19");
		assertEquals(1, croakers().size());
		run("tick 1");
		assertEquals(0, croakers().size());
	}

	@Test
	void controllersPickAnimationsFromTheCodeAndTheSwing() throws Exception {
		var croaker = croaker(50, 0);
		// Codes 0 to 2 add their entries after idle; 3 to 6 replace idle with their own animation.
		var expected = List.of("", ",custom=toungue attack", ",custom=CROAKING", "jump cycle", "strafe right", "strafe left", "spotted");
		for (int code = 0; code <= 6; code++) {
			croaker.m_21051_(Attributes.f_22280_).m_22100_(code);
			assertEquals("movement=" + (code < 3 ? "idle" : "") + expected.get(code), String.join(",", render(croaker)));
		}
		croaker.swing();
		// A swing adds a second controller entry starting with the attack animation.
		assertTrue(render(croaker).get(1).startsWith("attacking=attack "));
	}

	@Test
	void rendererLoadsTheModelFilesAndFailsOnAMissingTexture() throws Exception {
		var croaker = croaker(50, 0);
		assertEquals(List.of("movement=idle"), render(croaker));
		croaker.setTexture("missing");
		assertThrows(IllegalStateException.class, () -> render(croaker));
	}

	@Test
	void climbWallsGoalPushesABlockedMobUp() throws Exception {
		var croaker = croaker(50, 0);
		var goal = new ClimbWallsGoal(croaker);
		assertFalse(goal.m_8036_());
		// Setting the collision flag lets the goal start; one goal tick sets the vertical velocity
		// to 0.2.
		croaker.f_19862_ = true;
		assertTrue(goal.m_8036_());
		goal.m_8037_();
		assertEquals(0.2, croaker.m_20184_().f_82480_, 1e-9);
	}
}

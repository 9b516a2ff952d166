/*
 * Drives the croaker each tick with three scoreboard counters under the entity: attack limiter,
 * ticks since it last had a target, and ticks stared at. execute updates them, then animationCode
 * picks one behaviour, may act on it, and returns a code saved in an attribute that the next tick
 * reads back.
 */
package dev.goofy.croaker.procedures;

import dev.goofy.croaker.init.CroakerModSounds;
import dev.goofy.croaker.network.CroakerModVariables;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.RegistryObject;

public class TheCroakerOnTickProcedure {
	private static final List<RegistryObject<SoundEvent>> IDLE_SOUNDS = List.of(CroakerModSounds.CROAKER_BREATHING,
			CroakerModSounds.CROAKER_CRY, CroakerModSounds.CROAKER_CRY_BREATH, CroakerModSounds.CROAKER_CRY_CLICKING,
			CroakerModSounds.CROAKER_CRY_LURKING, CroakerModSounds.CROAKER_CRY_SOB);
	// The tick of the attack cycle on which the tongue lashes; croaking lasts until then.
	private static final int TONGUE_TICK = 10;

	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Mob mob) || mob.m_9236_().m_5776_())
			return;
		LivingEntity target = mob.m_5448_();
		int continueAttacking = getScore(mob, "tc-CroakerContinueAttacking");
		int limiter = getScore(mob, "tc-CroakerAttackLimiter");
		// With a target the limiter runs 1 to 40 and wraps to 0, a 41-tick cycle; losing the
		// target resets it.
		limiter = target == null || limiter >= 40 ? 0 : limiter + 1;
		// Counts consecutive ticks stared at; one unwatched tick sets it back to 0.
		int staredAt = isStaredAt(mob) ? getScore(mob, "tc-CroakerStaredAt") + 1 : 0;
		setScore(mob, "tc-CroakerAttackLimiter", limiter);
		// Holds 1 while a target is held, then 2, 3 and on, counting ticks since it was lost.
		setScore(mob, "tc-CroakerContinueAttacking", target != null ? 1 : continueAttacking > 0 ? continueAttacking + 1 : 0);
		setScore(mob, "tc-CroakerStaredAt", staredAt);
		// Last tick's score differs from 1 only when last tick had no target, so newTarget marks
		// the first tick with one.
		double code = animationCode(world, mob, limiter, staredAt, target != null && continueAttacking != 1);
		mob.m_21051_(Attributes.f_22280_).m_22100_(code);
	}

	// 3 airborne from a leap, 6 stared at, 1 tongue lash, 2 croaking, 4/5 strafing, else 0.
	private static double animationCode(LevelAccessor world, Mob mob, int limiter, int staredAt, boolean newTarget) {
		double code = mob.m_21133_(Attributes.f_22280_);
		LivingEntity target = mob.m_5448_();
		if (code == 3 && !mob.m_20096_())
			return 3;
		if (staredAt >= 51)
			return 6;
		if (target == null) {
			if (mob.m_217043_().m_188503_(100) == 0)
				mob.m_5496_(IDLE_SOUNDS.get(mob.m_217043_().m_188503_(IDLE_SOUNDS.size())).get(), 1, 1);
			return 0;
		}
		double distance = mob.m_20270_(target);
		// Only on limiter tick 10 and beyond 3 but within 8 blocks; a target out of that range
		// misses the lash for the whole cycle.
		if (limiter == TONGUE_TICK && distance > 3 && distance <= 8) {
			target.m_6469_(mob.m_269291_().m_269333_(mob), (float) CroakerModVariables.MapVariables.get(world).TongueAttackDamage);
			// Replaces the target's velocity with 0.8 toward the croaker: a croaker 5 blocks along
			// +x from the target gives (0.8, 0, 0).
			target.m_20256_(mob.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(0.8));
			mob.m_5496_(CroakerModSounds.CROAKER_ATTACK.get(), 1, 1);
			return 1;
		}
		if (code == 1 && limiter < TONGUE_TICK + 5)
			return 1;
		if (newTarget) {
			mob.m_5496_(CroakerModSounds.CROAKER_CROAK.get(), 1, 1);
			return 2;
		}
		if (code == 2 && limiter < TONGUE_TICK)
			return 2;
		if (limiter < 20 && distance <= 4) {
			// Keeps last tick's side, else picks 4 or 5 at random.
			double side = code == 4 || code == 5 ? code : 4 + mob.m_217043_().m_188503_(2);
			Vec3 toTarget = target.m_20182_().m_82546_(mob.m_20182_()).m_82541_().m_82490_(side == 4 ? 0.1 : -0.1);
			// Adds the direction turned a quarter: with the target along +x, side 4 adds (0, 0,
			// 0.1) and side 5 adds (0, 0, -0.1).
			mob.m_20256_(mob.m_20184_().m_82520_(-toTarget.f_82481_, 0, toTarget.f_82479_));
			return side;
		}
		return 0;
	}

	private static boolean isStaredAt(Mob mob) {
		for (Player player : mob.m_9236_().m_6907_()) {
			Vec3 toMob = mob.m_146892_().m_82546_(player.m_146892_()).m_82541_();
			// A dot product above 0.95 means the player looks within about 18 degrees of the
			// croaker's eyes.
			if (player.m_20270_(mob) <= 50 && player.m_20252_(1.0F).m_82526_(toMob) > 0.95)
				return true;
		}
		return false;
	}

	static int getScore(Entity entity, String name) {
		Scoreboard scoreboard = entity.m_9236_().m_6188_();
		Objective objective = scoreboard.m_83477_(name);
		return objective == null ? 0 : scoreboard.m_83471_(entity.m_6302_(), objective).m_83400_();
	}

	private static void setScore(Entity entity, String name, int value) {
		Scoreboard scoreboard = entity.m_9236_().m_6188_();
		Objective objective = scoreboard.m_83477_(name);
		if (objective == null)
			objective = scoreboard.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		scoreboard.m_83471_(entity.m_6302_(), objective).m_83402_(value);
	}
}

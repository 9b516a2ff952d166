/*
 * Posts six say messages reporting current map-variable values, running each command as the given
 * entity with permission level 4. Every block builds a fresh CommandSourceStack from the entity's
 * position, rotation, level, name and display name and sends the command through the dispatcher.
 * The order is movement speed, health, spawn timer, max count, attack damage, tongue attack
 * damage. It only reads the variables and changes none.
 */
package dev.goofy.croaker.procedures;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DefaultConfigProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity yields no messages at all.
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The block is skipped when the level's m_5776_() is true or the entity's m_20194_()
			// is null; every later block repeats the same test.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// A level that is not a ServerLevel is passed as null through the pattern match.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"say Croaker Movement Speed set to - " + (CroakerModVariables.MapVariables.get(world).CroakerMovementSpeed));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Values are doubles joined by string concatenation, so a health of 20 prints as
				// "Croaker Health set to - 20.0".
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), 
						"say Croaker Health set to - " + (CroakerModVariables.MapVariables.get(world).CroakerHealth));
				
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"say Croaker Spawn Timer set to - " + (CroakerModVariables.MapVariables.get(world).CroakerSpawnTimer));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// CroakerMaxCount is a double too, since MaxCountConfigProcedure assigns one to
				// it, so a count of 5 prints as 5.0.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), 
						"say Croaker Max Count set to - " + (CroakerModVariables.MapVariables.get(world).CroakerMaxCount));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), 
						"say Attack Damage set to - " + (CroakerModVariables.MapVariables.get(world).AttackDamage));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servlvl ? _servlvl : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), 
						"say Tongue Attack Damage set to - " + (CroakerModVariables.MapVariables.get(world).TongueAttackDamage));
			}
		}
	}
}

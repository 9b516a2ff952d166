// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	public enum Operation {
		WAIT, MOVE_TO
	}

	private final Mob mob;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) { this.mob = mob; }

	public void setWantedPosition(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		f_24981_ = Operation.MOVE_TO;
	}

	public void m_8126_() {
		double dx = f_24975_ - mob.m_20185_(), dz = f_24977_ - mob.m_20189_();
		// Height is ignored here; Minecraft also counts dy in the distance test and makes the mob
		// jump when the target lies above its step height.
		if (f_24981_ != Operation.MOVE_TO || dx * dx + dz * dz < 1.0E-4) {
			mob.m_7910_(0);
			return;
		}
		f_24981_ = Operation.WAIT;
		mob.m_146922_(m_24991_(mob.m_146908_(), (float) Math.toDegrees(Mth.m_14136_(dz, dx)) - 90, 90));
		mob.m_7910_((float) (f_24978_ * mob.m_21133_(Attributes.f_22279_)));
	}

	protected float m_24991_(float from, float to, float maxTurn) {
		float turn = ((to - from) % 360 + 540) % 360 - 180;
		return from + Math.max(-maxTurn, Math.min(maxTurn, turn));
	}
}

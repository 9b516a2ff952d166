// Minecraft stand-in: position, velocity, moving with block collisions, synched data and the tick.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
	public enum RemovalReason {
		KILLED
	}

	private final EntityType<?> type;
	private final Level level;
	private final String uuid = UUID.randomUUID().toString();
	private double x, y, z, walked;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private EntityDimensions dimensions;
	private boolean onGround, removed;
	public double f_19790_, f_19792_;
	public final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public boolean f_19862_, f_19863_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.dimensions;
		m_8097_();
	}

	protected void m_8097_() { }
	public EntityType<?> getType() { return type; }
	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.containing(m_20182_()); }
	public Vec3 m_146892_() { return new Vec3(x, y + 0.85 * dimensions.height(), z); }

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = f_19790_ = x;
		this.y = y;
		this.z = f_19792_ = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }

	/**
	 * partialTick is ignored here; Minecraft interpolates between the previous and current
	 * rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20154_() { return m_20252_(1); }
	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Component m_7755_() { return Component.m_237113_(type.name); }
	public Component m_5446_() { return m_7755_(); }
	public String m_6302_() { return uuid; }
	public boolean m_20069_() { return level.m_8055_(m_20183_()).m_278721_(); }
	public FluidType getEyeInFluidType() { return level.m_8055_(BlockPos.containing(m_146892_())).m_278721_() ? FluidType.WATER : FluidType.EMPTY; }
	public boolean m_20096_() { return onGround; }
	public float m_20205_() { return dimensions.width(); }
	public float m_20206_() { return dimensions.height(); }

	public AABB m_20191_() {
		float w = dimensions.width() / 2;
		return new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
	}

	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
	public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
	public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
	public void m_20282_(boolean swimming) { }
	public void m_5844_() { }
	public boolean m_6109_() { return true; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
	protected void m_7355_(BlockPos pos, BlockState state) { }
	/**
	 * Null here; Minecraft returns an add-entity packet.
	 */
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public DamageSources m_269291_() { return new DamageSources(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Ignored here; Minecraft stores the height that move may step up.
	 */
	public void m_274367_(float maxUpStep) { }
	public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }
	public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }
	public void m_142687_(RemovalReason reason) { removed = true; }
	public boolean isRemoved() { return removed; }

	public void m_6075_() {
		f_19790_ = x;
		f_19792_ = z;
		m_5844_();
	}

	/**
	 * Input longer than 1 is scaled as it stands; Minecraft's getInputVector normalises it first.
	 */
	public void m_19920_(float amount, Vec3 input) {
		double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
		Vec3 v = input.m_82490_(amount);
		deltaMovement = deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
	}

	/** Moves axis by axis; a solid block in the next box blocks that axis (f_19862_, f_19863_). */
	public void m_6478_(MoverType type, Vec3 d) {
		// Only whole solid blocks are tested, with no step-up and no entity boxes, unlike
		// Minecraft, which sweeps the box against block shapes and climbs up to the step height.
		double startX = x, startZ = z, ny = y + d.f_82480_;
		f_19863_ = collides(x, ny, z);
		onGround = f_19863_ && d.f_82480_ < 0;
		if (!f_19863_)
			y = ny;
		else if (onGround)
			y = Math.floor(ny) + 1;
		boolean blockedX = collides(x + d.f_82479_, y, z);
		x = blockedX ? flush(x, d.f_82479_) : x + d.f_82479_;
		boolean blockedZ = collides(x, y, z + d.f_82481_);
		z = blockedZ ? flush(z, d.f_82481_) : z + d.f_82481_;
		f_19862_ = blockedX || blockedZ;
		if (f_19863_)
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		walked += Math.hypot(x - startX, z - startZ);
		if (onGround && walked >= 1) {
			walked = 0;
			BlockPos below = new BlockPos(m_20183_().x(), m_20183_().y() - 1, m_20183_().z());
			m_7355_(below, level.m_8055_(below));
		}
	}

	private double flush(double p, double d) {
		double w = dimensions.width() / 2;
		return d > 0 ? Math.max(p, Math.floor(p + w + d) - w - 1.0E-7) : Math.min(p, Math.floor(p - w + d) + 1 + w + 1.0E-7);
	}

	private boolean collides(double x, double y, double z) {
		double w = dimensions.width() / 2, h = dimensions.height();
		for (int bx = (int) Math.floor(x - w); bx <= (int) Math.floor(x + w - 1e-7); bx++)
			for (int by = (int) Math.floor(y); by <= (int) Math.floor(y + h - 1e-7); by++)
				for (int bz = (int) Math.floor(z - w); bz <= (int) Math.floor(z + w - 1e-7); bz++)
					if (level.m_8055_(new BlockPos(bx, by, bz)).isSolid())
						return true;
		return false;
	}
}

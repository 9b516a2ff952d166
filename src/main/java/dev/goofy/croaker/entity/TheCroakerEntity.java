/*
 * Defines a hostile GeckoLib-animated monster that fights on land and in water and climbs walls
 * toward a target that is above it. m_8107_ sets isActuallyInWater on each call, and that flag is
 * read by the travel override, m_5844_, CroakerMoveControl, the tick hitbox resize and the
 * animation predicates. wantsToSwim turns true when there is a target or when CroakerSwimUpGoal
 * sets searchingForLand, and only then does the custom water movement apply. Each m_6075_ tick
 * also runs external procedures and reads three scoreboard objectives to trigger shield cooldowns
 * and retargeting. Four animation controllers pick clips from the f_22280_ attribute value, the
 * swing progress, movement and the animationprocedure string.
 */
package dev.goofy.croaker.entity;

import dev.goofy.croaker.entity.goals.BreakBlocksGoal;
import dev.goofy.croaker.init.CroakerModEntities;
import dev.goofy.croaker.pathing.AzureNavigation;
import dev.goofy.croaker.procedures.GetOffWallProcedure;
import dev.goofy.croaker.procedures.LeapAtTargetAbilityProcedure;
import dev.goofy.croaker.procedures.TargetOutOfWaterProcedure;
import dev.goofy.croaker.procedures.TheCroakerAttackLimiterProcedure;
import dev.goofy.croaker.procedures.TheCroakerOnSpawnProcedure;
import dev.goofy.croaker.procedures.TheCroakerOnTickProcedure;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TheCroakerEntity extends Monster implements GeoEntity {
	/**
	 * Synced data keys registered against this class; m_8097_ gives their defaults (false,
	 * "undefined", "thecroaker") before any getter or setter can read them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TheCroakerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TheCroakerEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TheCroakerEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip requested by other code; "empty" means none, and any other value
	 * makes movementPredicate stop so procedurePredicate can play it.
	 */
	public String animationprocedure = "empty";
	boolean searchingForLand;
	/**
	 * Two navigators built once in the constructor; m_5844_ assigns one of them to f_21344_
	 * depending on whether the mob is in water.
	 */
	protected final WaterBoundPathNavigation waterNavigation;
	protected final GroundPathNavigation groundNavigation;
	/**
	 * Read by m_6972_ when the size is rebuilt; m_6075_ rewrites them on every tick before calling
	 * m_6210_.
	 */
	private float HitboxHeight = 1.95F;
	private float HitboxWidth = 0.8F;
	private boolean isClimbing = false;

	private boolean isActuallyInWater;

	/**
	 * Set to 40 or 0 in m_6075_ and only ever compared against 1 in m_6147_, so it acts as an
	 * on/off flag rather than a countdown.
	 */
	private int KeepClimbing = 0;

	/**
	 * Ignores the packet's contents and builds the entity from the type registered in
	 * CroakerModEntities.
	 */
	public TheCroakerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CroakerModEntities.THE_CROAKER.get(), world);
	}

	public TheCroakerEntity(EntityType<TheCroakerEntity> type, Level world) {
		super(type, world);
		this.waterNavigation = new WaterBoundPathNavigation(this, world);
		this.groundNavigation = new AzureNavigation(this, world);
		

		this.m_274367_(1.0f); // allow stepping up 1 block

		// Installs CroakerMoveControl in f_21342_, which handles the custom swimming and the extra
		// downward push on land.
		this.f_21342_ = new CroakerMoveControl(this);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
		// entity stats
		this.f_21364_ = 30;

		

	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);

		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "thecroaker");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 melee goal; both its start check and its continue check also need
		// TheCroakerAttackLimiterProcedure to return true, so that procedure can halt an attack
		// already in progress.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach check value is (own m_20205_ + 1) squared plus the target's m_20205_; with
				// 0.8 for both it is 1.8 * 1.8 + 0.8 = 4.04.
				return (this.f_25540_.m_20205_() + 1.0F) * (this.f_25540_.m_20205_() + 1.0F) + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && TheCroakerAttackLimiterProcedure.execute(TheCroakerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && TheCroakerAttackLimiterProcedure.execute(TheCroakerEntity.this);
			}
		});
		// Block breaking, random swimming and strolling all share priority 2.
		this.f_21345_.m_25352_(2, new BreakBlocksGoal(this));
		this.f_21345_.m_25352_(2, new RandomSwimmingGoal(this, 1, 40));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		// Target selection uses f_21346_, a separate selector, so the priority 4 here is not
		// ranked against the movement goals.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false));
		// Sea level is read once, when the goals are registered, and stored in the goal.
		this.f_21345_.m_25352_(5, new CroakerSwimUpGoal(this, 1.0D, this.m_9236_().m_5736_()));

	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// The custom branch runs only when all three checks hold; otherwise vanilla travel handles
		// land and idle water movement.
		if (this.m_6109_() && this.isActuallyInWater && wantsToSwim()) {
			this.m_19920_(0.01F, travelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			// Scaling velocity by 0.9 on each call damps the swim speed, for example 1.0 becomes
			// 0.9 and then 0.81 with no new input.
			this.m_20256_(this.m_20184_().m_82490_(0.9D));
		} else {
			super.m_7023_(travelVector);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Needs both m_20069_ and a non-air fluid at eye level, so standing in shallow water with
		// the head out counts as dry.
		this.isActuallyInWater = this.m_20069_() && !this.getEyeInFluidType().isAir();
	}

	private boolean hitCeiling() {
		// True when f_19863_ is set while m_20096_ is false; m_6075_ uses it together with m_6147_
		// to call GetOffWallProcedure.
		return this.f_19863_ && !this.m_20096_();
	}

	public void m_5844_() {
		// The navigator swap runs only when the level's f_46443_ flag is false, and m_20282_
		// receives the same in-water decision.
		if (!this.m_9236_().f_46443_) {
			if (this.m_21515_() && this.isActuallyInWater) {
				this.f_21344_ = this.waterNavigation;
				this.m_20282_(true);
			} else {
				this.f_21344_ = this.groundNavigation;
				this.m_20282_(false);
			}
		}
	}

	static class CroakerMoveControl extends MoveControl {
		private final TheCroakerEntity mob;

		public CroakerMoveControl(TheCroakerEntity mob) {
			super(mob);
			this.mob = mob;
		}

		@Override
		public void m_8126_() {
			LivingEntity target = this.mob.m_5448_();

			// Both wantsToSwim and isActuallyInWater must hold; in any other case the else branch
			// applies the small extra fall and vanilla movement.
			if (this.mob.wantsToSwim() && this.mob.isActuallyInWater) {
				if ((target != null && target.m_20186_() > this.mob.m_20186_()) || this.mob.searchingForLand) {
					// Adds a 0.002 upward nudge each tick while the target is higher or the
					// swim-up goal is active.
					this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, 0.002D, 0.0D));
				}

				// With no MOVE_TO operation, or when the navigator reports done, the speed is
				// zeroed and no push is applied.
				if (this.f_24981_ != MoveControl.Operation.MOVE_TO || this.mob.m_21573_().m_26571_()) {
					this.mob.m_7910_(0.0F);
					return;
				}

				double dx = this.f_24975_ - this.mob.m_20185_();
				double dy = this.f_24976_ - this.mob.m_20186_();
				double dz = this.f_24977_ - this.mob.m_20189_();
				double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
				// Only dy is normalised; dx and dz stay raw. For dx=3, dy=4, dz=0 the distance is
				// 5, so dy becomes 0.8 while dx stays 3.
				dy = dy / distance;
				// Heading comes from atan2(dz, dx) in degrees minus 90, and m_24991_ gets 90.0F as
				// its limit toward that heading.
				float yRot = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
				this.mob.m_146922_(this.m_24991_(this.mob.m_146908_(), yRot, 90.0F));
				this.mob.f_20883_ = this.mob.m_146908_();

				float speed = (float) (this.f_24978_ * this.mob.m_21133_(Attributes.f_22279_));
				// Blends the current speed toward the attribute-scaled speed with factor 0.125
				// instead of jumping straight to it.
				float adjustedSpeed = Mth.m_14179_(0.125F, this.mob.m_6113_(), speed);
				this.mob.m_7910_(adjustedSpeed);

				// Vertical push uses 0.20 against 0.04 horizontally, but horizontal deltas are
				// unnormalised, so far-off waypoints still dominate.
				this.mob.m_20256_(this.mob.m_20184_().m_82520_(
						adjustedSpeed * dx * 0.04D,
						adjustedSpeed * dy * 0.20D,
						adjustedSpeed * dz * 0.04D));
			} else {
				if (!this.mob.m_20096_()) {
					// Adds -0.008 to vertical velocity whenever m_20096_ is false, on top of the
					// vanilla movement applied next.
					this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, -0.008D, 0.0D));
				}

				super.m_8126_();
			}
		}

	}

	protected boolean closeToNextPos() {// this small method checks if its close to its target
		Path path = m_21573_().m_26570_();

		if (path != null) {

			BlockPos targetPos = path.m_77406_();// block its currently pathing to
			if (targetPos != null) {
				double distance = m_20275_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_());// distance to target block

				// Returns true when the m_20275_ value to the path's target block is under 4.0; a
				// missing path or target block returns false.
				if (distance < 4.0D) {
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Steers a submerged mob back toward the surface by choosing random positions near sea level
	 * minus one, and flags searchingForLand while it runs.
	 */
	static class CroakerSwimUpGoal extends Goal {
		private final TheCroakerEntity mob;
		private final double speed;
		private final int seaLevel;
		private boolean stuck;

		public CroakerSwimUpGoal(TheCroakerEntity mob, double speed, int seaLevel) {
			this.mob = mob;
			this.speed = speed;
			this.seaLevel = seaLevel;
		}

		@Override
		public boolean m_8036_() {
			// Starts only below seaLevel - 2; with sea level 63 that means a y below 61.
			return this.mob.isActuallyInWater
					&& this.mob.m_20186_() < this.seaLevel - 2;
		}

		@Override
		public void m_8037_() {
			// Repaths while y is below seaLevel - 1 (62 for sea level 63), and only once the
			// current path is done or its next block is close.
			if (this.mob.m_20186_() < this.seaLevel - 1) {
				if (this.mob.m_21573_().m_26571_() || this.mob.closeToNextPos()) {
					Vec3 targetPos = DefaultRandomPos.m_148412_(this.mob, 4, 8,
							new Vec3(mob.m_20185_(), seaLevel - 1, mob.m_20189_()), (float) Math.PI / 2F);

					// When no random position is found, the current path is kept and stuck is set
					// to true.
					if (targetPos == null) {
						this.stuck = true;
						return;
					}

					this.mob.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, this.speed);
				}
			}
		}

		@Override
		public void m_8056_() {
			// Setting searchingForLand makes wantsToSwim true even without a target, which enables
			// the upward nudge and the custom water travel.
			this.mob.setSearchingForLand(true);
			this.stuck = false;
		}

		@Override
		public void m_8041_() {
			this.mob.setSearchingForLand(false);
		}
	}

	public boolean wantsToSwim() {
		// True when the swim-up goal is active or any target is set.
		if (this.searchingForLand || this.m_5448_() != null) {
			return true;
		}
		return false;
	}

	public void setSearchingForLand(boolean searchingForLand) {
		this.searchingForLand = searchingForLand;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Every footstep looks the walk sound up in the Forge registry by id and plays it at
		// volume 0.15, pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("croaker:croaker.walk")),
				0.15f, 1);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("croaker:croaker.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {

		// Uses the same sound id as the hurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("croaker:croaker.hurt"));

	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of any of these three types is refused by returning false before super processes
		// it.
		if (source.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Runs super first so its spawn data is returned unchanged, then runs the spawn procedure
		// on the mob.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);

		TheCroakerOnSpawnProcedure.execute(this.m_9236_(), this);
		return retval;
	}

	public boolean m_6147_() {
		// Reports climbing whenever KeepClimbing is at least 1, which m_6075_ controls.
		if (KeepClimbing >= 1) {
			return true;
		}
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();

		TheCroakerOnTickProcedure.execute(this.m_9236_(), this);

		if(this.m_5448_() != null) {
			if (f_19862_) {
				double targetY = this.m_5448_().m_20182_().f_82480_;
				double mobY = this.m_20182_().f_82480_;
				targetY = targetY - 1.5;
				// Climbing starts when the target's y minus 1.5 is at or above the mob's y; a
				// target at 70 with the mob at 68 gives 68.5 >= 68, so climbing starts, but a mob
				// at 69 does not climb.
				if (targetY >= mobY) {
					KeepClimbing = 40;

				}
			}
		}

		// Clearing on every tick where f_19862_ is false means climbing lasts only while that flag
		// stays true.
		if (f_19862_ == false) {
			KeepClimbing = 0;
		}

		// Width stays 0.8 in both states and only height changes, 1.0 in water against 1.95 out.
		if (this.isActuallyInWater == true) {
			HitboxHeight = 1F;
			HitboxWidth = 0.8F;
		} else {
			HitboxHeight = 1.95F;
			HitboxWidth = 0.8F;
		}
		// m_6972_ builds the size from the two fields just set, and m_6210_ runs right after them
		// on every tick.
		this.m_6210_();

		if (this.m_5448_() != null && this.m_20069_() == true && !this.m_5448_().m_20069_()) {

			// Runs only while this mob is in water and its target is not.
			TargetOutOfWaterProcedure.execute(this.m_9236_(), this);
		}
		if (this.m_5448_() != null && this.m_20069_() == false ) {
			double targetDistance = this.m_20270_(this.m_5448_());
			// Leap triggers at distances from 13 to 16, both ends included, and only when the mob
			// is out of water.
			if(targetDistance >= 13 && targetDistance <= 16 ) {
				LeapAtTargetAbilityProcedure.execute(this);
			}
		}
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				// Each anonymous helper reads this entity's score in the named objective,
				// returning 0 when the objective does not exist.
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("tc-CroakerAttackLimiter", this) == 18) {
			// A limiter score of exactly 18 applies a 100-tick shield cooldown to the current
			// target through setTargetCooldown.
			this.setTargetCooldown(this.m_5448_(), 100);
		}
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("tc-CroakerStaredAt", this) == 51) {
			// At exactly 51 the target becomes the nearest player within 50 blocks, or is cleared
			// when there is none.
			Player nearest = this.m_9236_().m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 50, true);
			if (nearest != null) {

				this.m_6710_(nearest);
			} else {
				this.m_6710_(null);
			}
		}
		if (this.hitCeiling() && this.m_6147_()) {
			GetOffWallProcedure.execute(this);
		}
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("tc-CroakerContinueAttacking", this) >= 5) {
			// Same nearest-player retargeting, but triggered on every tick while the score is 5 or
			// more, not at a single value.
			Player nearest = this.m_9236_().m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 50, true);
			if (nearest != null) {

				this.m_6710_(nearest);
			} else {
				this.m_6710_(null);
			}
		}

	}

	public void setTargetCooldown(LivingEntity target, int ticks) {
		if (target == null) {
			return;
		}
		// Acts only if the target's m_21254_ is true and the item it is using is Items.f_42740_;
		// null targets return at once.
		if (target.m_21254_() && target.m_21211_().m_150930_(Items.f_42740_)) {
			if (target instanceof Player player) {

				// Only players receive the item cooldown, but m_5810_ and the sound apply to any
				// matching target.
				player.m_36335_().m_41524_(Items.f_42740_, ticks);
			}

			target.m_5810_();

			// Pitch ranges from 0.8 up to just under 1.2, from m_188501_ scaled by 0.4.
			target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12347_,
					SoundSource.NEUTRAL, 0.8f, 0.8f + this.f_19796_.m_188501_() * 0.4f);
		}
	}

	@Override
	protected PathNavigation m_6037_(Level pLevel) {
		// Returns a fresh AzureNavigation, separate from the groundNavigation field that m_5844_
		// assigns.
		return new AzureNavigation(this, pLevel);
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return EntityDimensions.m_20395_(this.HitboxWidth, this.HitboxHeight);
	}

	public static void init() {

	}

	public boolean m_6000_(double x, double y, double z) {
		// Returns true for any coordinates.
		return true;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 30);
		builder = builder.m_22268_(Attributes.f_22278_, 100);
		// The f_22280_ base of 0 matters to the animation predicates, which read this attribute as
		// a clip code.
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The f_22280_ attribute doubles as an animation state code. Values 3 to 6 override
		// movement here, and 1 and 2 drive customPredicate. Comparisons are exact, and the base is
		// 0, so none apply by default.
		double code = this.m_21133_(Attributes.f_22280_);
		// Codes 3 to 6 take priority over every other movement clip, including while
		// animationprocedure is set.
		if (code == 3) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("jump cycle"));
		}
		if (code == 4) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("strafe right"));
		}
		if (code == 5) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("strafe left"));
		}
		if (code == 6) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("spotted"));
		}
		if (this.animationprocedure.equals("empty")) {
			// Idle or run is chosen when there is no movement and limb swing is within (-0.15,
			// 0.15), or whenever m_5912_ is true.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
					|| this.m_5912_()) {
				// With m_5912_ true and movement present, the run clips are used instead of idle.
				if (this.m_5912_() && event.isMoving()) {
					if (this.isActuallyInWater == true) {
						return event.setAndContinue(RawAnimation.begin().thenLoop("swimming_run"));
					}
					return event.setAndContinue(RawAnimation.begin().thenLoop("walking2"));
				}
				if (this.isActuallyInWater == true) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("swimming idle"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			if (this.isActuallyInWater == true) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("swimming_walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walking"));
		}
		// A pending animationprocedure stops this controller so the procedure controller's clip is
		// not overridden.
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		// Latches a swing when m_21324_ is above zero and stamps the world time so the flag can
		// expire.
		if (this.m_21324_(event.getPartialTick()) > 0.0F && !this.swinging) {
			this.swinging = true;
			this.lastSwing = m_9236_().m_46467_();
		}
		// The latch clears once 7 game ticks have passed since the stamp, which allows a new swing
		// to be detected.
		if (this.swinging && this.lastSwing + 7L <= m_9236_().m_46467_()) {
			this.swinging = false;
		}
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			// m_216271_ is called with bounds 1 and 2; a result of 1 plays attack left, and any
			// other result plays attack right.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("attack left"));
			}
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack right"));
		}
		return PlayState.CONTINUE;
	}

	private PlayState customPredicate(AnimationState event) {
		double code = this.m_21133_(Attributes.f_22280_);
		if (code == 1) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("toungue attack"));
		}
		if (code == 2) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("CROAKING"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// loop is fixed at false, so each request plays once and the looping branch is never
		// taken.
		boolean loop = false;
		if (loop == false && this.lastloop == true) {
			this.lastloop = false;
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			event.getController().forceAnimationReset();
			return PlayState.STOP;
		}
		if (!this.animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			if (loop == false) {
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				// If the controller is still stopped after setAnimation, the request is cleared to
				// "empty" so movement clips can resume.
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			} else {
				event.getController().setAnimation(RawAnimation.begin().thenLoop(this.animationprocedure));
				this.lastloop = true;
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// f_20919_ is incremented on every call, and removal happens only on the call where it
		// equals exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers use a transition length of 4; custom uses 0, so its clips switch
		// instantly.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
		data.add(new AnimationController<>(this, "custom", 0, this::customPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

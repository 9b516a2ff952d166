// Minecraft stand-in: attributes, health, damage, death, item use and travel.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health, speed;
	private int swingTime;
	private ItemStack useItem = new ItemStack(null);
	public float f_20883_;
	public int f_20919_;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		if (type.attributes != null)
			type.attributes.values().forEach((attribute, value) -> m_21051_(attribute).m_22100_(value));
		health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue())); }
	public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22115_(); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean m_6084_() { return !isRemoved() && health > 0; }
	public RandomSource m_217043_() { return f_19796_; }
	public float m_6113_() { return speed; }
	public void m_7910_(float speed) { this.speed = speed; }
	public ItemStack m_21211_() { return useItem; }
	public boolean m_21254_() { return useItem.item() != null; }
	public void startUsingItem(ItemStack stack) { useItem = stack; }
	public void m_5810_() { useItem = new ItemStack(null); }
	/**
	 * Falls from 1 to 0 over six ticks and ignores partialTick; Minecraft's rises from 0 and
	 * interpolates.
	 */
	public float m_21324_(float partialTick) { return swingTime > 0 ? swingTime / 6F : 0; }
	public void swing() { swingTime = 6; }
	public boolean m_6147_() { return false; }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected void m_21226_() { }

	/**
	 * No invulnerability ticks, armour or events here, so every hit on a living entity lands in
	 * full.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		m_21153_(health - amount);
		m_5496_(health > 0 ? m_7975_(source) : m_5592_(), 1, 1);
		return true;
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (swingTime > 0)
			swingTime--;
		if (health <= 0)
			m_6153_();
		else
			m_8107_();
	}

	public void m_8107_() {
		serverAiStep();
		m_7023_(new Vec3(0, 0, speed));
	}

	protected void serverAiStep() { }

	public void m_7023_(Vec3 travel) {
		boolean water = m_20069_();
		m_19920_(water ? 0.02F : m_20096_() ? 0.5F : 0.05F, travel);
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 v = m_20184_();
		if (f_19862_ && m_6147_())
			v = new Vec3(v.f_82479_, 0.2, v.f_82481_);
		double friction = water ? 0.8 : m_20096_() ? 0.546 : 0.91;
		m_20256_(new Vec3(v.f_82479_ * friction, (v.f_82480_ - (water ? 0.02 : 0.08)) * 0.98, v.f_82481_ * friction));
	}
}

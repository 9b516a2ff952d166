/*
 * Keeps the six croaker settings as saved data of the overworld: commands change a field on the
 * instance get returns and call syncData so the change is written with the world, while spawn and
 * tick code read that same instance. load and m_7176_ read and write each field under its own
 * name.
 */
package dev.goofy.croaker.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class CroakerModVariables {
	// The /croakerconfig values, kept with the world as the overworld's saved data.
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "croaker_mapvars";
		/**
		 * One shared instance for levels without a server; edits to it are never saved.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public double CroakerMovementSpeed;
		public double CroakerHealth;
		public double CroakerSpawnTimer;
		public double CroakerMaxCount;
		public double AttackDamage;
		public double TongueAttackDamage;

		public MapVariables() {
			setDefaults();
		}

		// Movement speed and health as createAttributes gives them; the spawn timer is in seconds.
		public void setDefaults() {
			CroakerMovementSpeed = 0.3;
			CroakerHealth = 300;
			CroakerSpawnTimer = 300;
			CroakerMaxCount = 1;
			AttackDamage = 6;
			TongueAttackDamage = 4;
		}

		/**
		 * Every field is overwritten from the tag, so none of the constructor's defaults survive
		 * loading.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.CroakerMovementSpeed = tag.m_128459_("CroakerMovementSpeed");
			data.CroakerHealth = tag.m_128459_("CroakerHealth");
			data.CroakerSpawnTimer = tag.m_128459_("CroakerSpawnTimer");
			data.CroakerMaxCount = tag.m_128459_("CroakerMaxCount");
			data.AttackDamage = tag.m_128459_("AttackDamage");
			data.TongueAttackDamage = tag.m_128459_("TongueAttackDamage");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("CroakerMovementSpeed", CroakerMovementSpeed);
			nbt.m_128347_("CroakerHealth", CroakerHealth);
			nbt.m_128347_("CroakerSpawnTimer", CroakerSpawnTimer);
			nbt.m_128347_("CroakerMaxCount", CroakerMaxCount);
			nbt.m_128347_("AttackDamage", AttackDamage);
			nbt.m_128347_("TongueAttackDamage", TongueAttackDamage);
			return nbt;
		}

		// Marks the data dirty so the world saves it; no client reads these values.
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Reads the data stored as DATA_NAME, or makes a default instance when there is none;
		 * always from the overworld, so all dimensions share one set.
		 */
		public static MapVariables get(LevelAccessor world) {
			MinecraftServer server = world.m_7654_();
			if (server == null)
				return clientSide;
			return server.m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
		}
	}
}

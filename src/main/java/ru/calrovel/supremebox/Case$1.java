/*
 * Drives one case-opening animation as a repeating Bukkit task, advancing one step on each call of
 * run. The first calls draw a rising cone of snow particles above a point one block below a Case
 * location. Later calls spin coloured dust around the case, spawn one hologram per Case item at
 * evenly spaced ring slots, rotate them, and slow down after a countdown. After the countdown,
 * each non-winning hologram is handed to a helper as it reaches the win point; then the prize is
 * granted, a history line is written to the config and cleanup is scheduled. Every read of Case,
 * Item, Hologram and config members goes through a static link method that builds a call site
 * once, caches it in Linkage.cells and invokes it with invokeExact. All animation state lives in
 * instance fields that run advances in place, so each call continues where the previous one
 * stopped.
 */
package ru.calrovel.supremebox;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

import ru.calrovel.supremebox.api.Hologram;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Holds the player and the Case being animated. The Case is read through link methods on nearly
 * every call of run. The player is used only in the win branch, when the prize is granted.
 */
class Case$1 extends BukkitRunnable
{
	/**
	 * Source of locations, radii, items, flags and config key parts for the whole animation;
	 * passed to every Case-typed link method.
	 */
	final Case caseInstance;
	
	/**
	 * Recipient of the prize: its name goes into the console command and the history entry, and it
	 * is the target of the group changes and item commands.
	 */
	private final Player player;
	
	// Call sites created by the bootstrap methods below, one slot each
	private static volatile Object[] callSites;
	
	/**
	 * Sets the start state: frost phase on, rotation not cancelled, sorting pending, and endTime
	 * at -1, meaning the countdown is not armed. Sound.valueOf throws if the configured string is
	 * not a Sound constant name, so a bad config entry makes construction fail.
	 */
	Case$1(final Case caseInstance, final Player player) {
		super();
		this.caseInstance = caseInstance;
		this.player = player;
		// Cloned before the shift so the Case's own Location is never moved; the frost phase later
		// adds and subtracts offsets on this copy in place.
		this.frostlord = linkLocation0(caseInstance).clone().add(0.0, -1.0, 0.0);
		this.isFrostLord = true;
		this.holograms = new ArrayList<>();
		this.sorting = new ArrayList<>();
		this.time = 0;
		this.endTime = -1;
		this.offset = 0;
		this.particlesoffset = 0;
		this.tick = 0;
		this.cancelRotate = false;
		// Win point: a clone of a second Case location raised by a Case-supplied height. Both
		// sorting and the win check compare hologram positions to it within 0.05 blocks.
		this.winLoc = linkLocation2(caseInstance).clone().add(0.0, linkDouble1(caseInstance), 0.0);
		this.isSorting = true;
		this.hd = 0;
		// The config key joins a decoded prefix, a Case string and a decoded suffix. The resulting
		// sound plays every fifth counted call while the ring still rotates.
		this.sound = Sound.valueOf(linkConfig7(Main.instance).getString(linkString3(linkBuilder4(linkBuilder5(new StringBuilder(ConfigCrypto.decode("")), linkString6(caseInstance)), ConfigCrypto.decode("")))));
	}
	
	/**
	 * Frost-phase parameter in radians, advanced by π/16 per call until it reaches 4π.
	 */
	double t = 0.0;
	
	/**
	 * Base point of the frost cone; each particle's offset is added and then subtracted again, so
	 * it always returns to this base.
	 */
	Location frostlord;
	
	/**
	 * True while the frost cone is being drawn; while it is set, run does nothing else.
	 */
	boolean isFrostLord;
	
	/**
	 * Spawned holograms in item order, so index i belongs to item i of the Case array. Its size
	 * grows to the array length and drives the spawn, rotation and countdown checks.
	 */
	List<Hologram> holograms;
	
	/**
	 * Non-winning holograms in the order they are handed off, filled once when the last hologram
	 * spawns.
	 */
	List<Hologram> sorting;
	
	/**
	 * Rotation-call counter; it advances only on calls that actually move the ring.
	 */
	int time;
	
	/**
	 * -1 means the countdown is not armed and -2 asks for it to end on the next rotation call. Any
	 * other value is the time at which slowing ends and sorting begins.
	 */
	int endTime;
	
	/**
	 * Hologram ring rotation value. It is converted to an angle each call and grows by the speed
	 * times the slow-down factor, truncated to int.
	 */
	int offset;
	
	/**
	 * Dust ring rotation value, advanced by a Case-supplied step on every call after the frost
	 * phase.
	 */
	int particlesoffset;
	
	/**
	 * Counter for the heart effect and spin sound, which fire when it reaches 5.
	 */
	int tick;
	
	/**
	 * Set once the win hologram is placed. From then on only the dust ring and heart effect
	 * continue, until the delayed cleanup cancels the task.
	 */
	boolean cancelRotate;
	
	/**
	 * Hologram whose item equals the Case's win item; stays null if no item matches.
	 */
	Hologram winHologram;
	
	Location winLoc;
	
	/**
	 * True while non-winning holograms are still being handed off; false switches the end check to
	 * the win hologram.
	 */
	boolean isSorting;
	
	/**
	 * Index into sorting of the next hologram waiting to reach the win point.
	 */
	int hd;
	
	/**
	 * Spin sound, read from the config once in the constructor.
	 */
	Sound sound;
	
	/**
	 * Runs one animation step. The phases come in order: frost cone, hologram spawning, rotation
	 * with countdown, sorting, then the single win branch, after which only particles continue.
	 * Several branches return early, which also skips the tick increment at the end.
	 */
	public void run() {
		// Frost phase: each call draws points on a cone whose radius 0.2·(4π−t) shrinks toward
		// zero while the height 0.2·t rises. After about 64 calls (4π divided by π/16) the points
		// meet at the apex, about 2.5 blocks above the base.
		if (this.isFrostLord) {
			this.t += 0.19634954084936207;
			// phi steps by π/2 while it stays at or below 2π, giving a handful of points around
			// the cone on each call.
			for (double phi = 0.0; phi <= 6.283185307179586; phi += 1.5707963267948966) {
				final double x = 0.2 * (12.566370614359172 - this.t) * linkDouble8(this.t + phi);
				final double y = 0.2 * this.t;
				final double z = 0.2 * (12.566370614359172 - this.t) * linkDouble9(this.t + phi);
				// Adding and then subtracting the same offset returns frostlord to the base after
				// each point, so no clone is needed per particle.
				this.frostlord.add(x, y, z);
				this.frostlord.getWorld().spigot().playEffect(this.frostlord, Effect.SNOW_SHOVEL, 0, 0, 0.0f, 0.0f, 0.0f, 1.0f, 0, 50);
				this.frostlord.subtract(x, y, z);
				// The end test sits inside the loop. On the final call only the first point is
				// drawn; it is replayed with a different count argument, the frost phase ends, and
				// run returns.
				if (this.t >= 12.566370614359172) {
					this.frostlord.add(x, y, z);
					this.frostlord.getWorld().spigot().playEffect(this.frostlord, Effect.SNOW_SHOVEL, 0, 0, 0.0f, 0.0f, 0.0f, 1.0f, 40, 50);
					this.isFrostLord = false;
					return;
				}
			}
			// Returning here keeps the frost phase apart from everything else; the tick counter
			// does not advance during it.
			return;
		}
		// Fires once every five counted calls: tick is reset to 0 here and incremented at the end
		// of run, so it runs from 1 to 5 between firings.
		if (this.tick == 5) {
			linkLocation12(this.caseInstance).getWorld().playEffect(linkLocation11(this.caseInstance).clone().add(0.0, linkDouble10(this.caseInstance) + 0.25, 0.0), Effect.HEART, 10);
			// The spin sound stops once the win hologram is placed, but the heart effect keeps
			// going.
			if (!this.cancelRotate) {
				linkLocation14(this.caseInstance).getWorld().playSound(linkLocation13(this.caseInstance), this.sound, 1.0f, 1.0f);
			}
			this.tick = 0;
		}
		// No line in this class sets -2. When it is set, endTime is re-armed one tick ahead, so
		// the countdown ends on the following rotation call.
		if (this.endTime == -2) {
			this.endTime = this.time + 1;
		}
		// index cycles from 0 to 3 and picks one of four colours for each dust point.
		int index = 0;
		// Dust ring base angle: particlesoffset modulo 360 passed through a double function. It
		// depends only on particlesoffset, not on the hologram ring's offset.
		final double c1 = linkDouble15(this.particlesoffset % 360.0);
		// Four points at quarter-turn spacing, each with its own colour.
		for (double d = 0.0; d < 6.283185307179586; d += 1.5707963267948966) {
			if (index >= 4) {
				index = 0;
			}
			final double a = d + c1;
			final double cos = linkDouble16(a);
			final double sin = linkDouble17(a);
			// Colour by index: 0 red, 1 yellow, 2 green (0, 252, 0), 3 aqua.
			Color color = Color.RED;
			if (index == 1) {
				color = Color.YELLOW;
			}
			if (index == 2) {
				color = Color.fromRGB(0, 252, 0);
			}
			if (index == 3) {
				color = Color.AQUA;
			}
			++index;
			// Maps each 0–255 channel onto −1..1. For red (255, 0, 0): r = 255·2/255 − 1 = 1.0 and
			// g = b = 0·2/255 − 1 = −1.0. These values go into the three offset arguments of the
			// dust effect.
			final float r = (float)(color.getRed() * 2 / 255.0 - 1.0);
			final float g = (float)(color.getGreen() * 2 / 255.0 - 1.0);
			final float b = (float)(color.getBlue() * 2 / 255.0 - 1.0);
			// Cloned so that adding the ring offset does not move the Case location.
			final Location particle = linkLocation18(this.caseInstance).clone();
			// The Case flag picks the ring's plane. True places the points in the Y–Z plane using
			// two Case radii; false places them in the X–Y plane using two other radii.
			if (linkBoolean19(this.caseInstance)) {
				particle.add(0.0, sin * linkDouble20(this.caseInstance), cos * linkDouble21(this.caseInstance));
			}
			else {
				particle.add(cos * linkDouble22(this.caseInstance), sin * linkDouble23(this.caseInstance), 0.0);
			}
			// The same dust point is played twice, each time with the world taken from a separate
			// Case location read.
			linkLocation24(this.caseInstance).getWorld().spigot().playEffect(particle, Effect.COLOURED_DUST, 0, 1, r, g, b, 1.0f, 0, 20);
			linkLocation25(this.caseInstance).getWorld().spigot().playEffect(particle, Effect.COLOURED_DUST, 0, 1, r, g, b, 1.0f, 0, 20);
		}
		// The step is truncated to int before it is added, so a step of 2.7 advances the dust ring
		// by 2 and a step below 1.0 leaves it unchanged.
		this.particlesoffset += (int)linkDouble26(this.caseInstance);
		// Spawn gate: a new hologram appears only while the ring rotates, while some items still
		// lack a hologram, and once the converted rotation value has passed slot spacing 2π/n
		// times the number already spawned. With 8 items, the third hologram waits until the value
		// reaches 2π/8·2 = π/2.
		if (!this.cancelRotate && this.holograms.size() < linkItems27(this.caseInstance).length && linkDouble28(this.offset) >= 6.283185307179586 / linkItems29(this.caseInstance).length * this.holograms.size()) {
			// Created at a Case location. Its text is the item's string passed through a
			// three-argument string function, and it shows the item's ItemStack. The next rotation
			// call moves it onto the ring.
			final Hologram hologram = new Hologram(linkLocation30(this.caseInstance), linkString31(linkString32(linkItems33(this.caseInstance)[this.holograms.size()]), ConfigCrypto.decode(""), ConfigCrypto.decode("")), linkItemStack34(linkItems35(this.caseInstance)[this.holograms.size()]));
			// Equality with the Case's win item marks the winning hologram; if several items are
			// equal, the last match is kept.
			if (linkItems37(this.caseInstance)[this.holograms.size()].equals(linkItem36(this.caseInstance))) {
				this.winHologram = hologram;
			}
			this.holograms.add(hologram);
			// When the final hologram spawns, the hand-off order is built by walking backward from
			// the slot before the winner and wrapping round to the end. With 5 holograms and the
			// winner at index 2, the loops add 1, 0, then 4, 3, 2; removing the winner leaves [1,
			// 0, 4, 3].
			if (this.holograms.size() == linkItems38(this.caseInstance).length) {
				for (int i = this.holograms.indexOf(this.winHologram) - 1; i >= 0; --i) {
					this.sorting.add(this.holograms.get(i));
				}
				for (int i = this.holograms.size() - 1; i >= this.holograms.indexOf(this.winHologram); --i) {
					this.sorting.add(this.holograms.get(i));
				}
				this.sorting.remove(this.winHologram);
				// Spawn calls return before rotating, so offset, time and tick do not advance on
				// them.
				return;
			}
			return;
		}
		if (!this.cancelRotate) {
			int asNum = 0;
			// Base angle for hologram 0; hologram k sits k·2π/n further round the ring.
			final double cO = linkDouble39(this.offset % 360.0);
			// asNum stops the loop at the holograms spawned so far, so during spawning only
			// existing holograms are placed. The angle step uses the full item count, so the slots
			// stay fixed as more holograms appear.
			for (double d2 = 0.0; d2 < 6.283185307179586 && asNum < this.holograms.size(); d2 += 6.283185307179586 / linkItems40(this.caseInstance).length) {
				final double a2 = d2 + cO;
				final double cos2 = linkDouble41(a2);
				final double sin2 = linkDouble42(a2);
				final Hologram entry = this.holograms.get(asNum++);
				// Cloned so each hologram gets its own target Location.
				final Location teleport = linkLocation43(this.caseInstance).clone();
				// Same plane choice as the dust ring, but read through separate link calls with
				// their own radii.
				if (linkBoolean44(this.caseInstance)) {
					teleport.add(0.0, sin2 * linkDouble45(this.caseInstance), cos2 * linkDouble46(this.caseInstance));
				}
				else {
					teleport.add(cos2 * linkDouble47(this.caseInstance), sin2 * linkDouble48(this.caseInstance), 0.0);
				}
				linkTeleport49(entry, teleport);
			}
			// Speed factor: stays 1.0 while holograms are still spawning, and drops once the
			// countdown is armed.
			double m = 1.0;
			if (this.holograms.size() == linkItems50(this.caseInstance).length) {
				// Arms the countdown once, on the first rotation call after all holograms exist.
				// The Case int is multiplied by 20, so a value of 5 gives 100 rotation calls.
				if (this.endTime == -1) {
					this.endTime = this.time + linkInt51(this.caseInstance) * 20;
				}
				// After the countdown, sorting runs first; the win branch is reached only after
				// every sorting entry has been handled.
				if (this.time >= this.endTime) {
					if (this.isSorting) {
						// All non-winners are handled, so the next call moves on to the win check.
						// This return skips moving and timing for one call.
						if (this.hd == this.sorting.size()) {
							this.isSorting = false;
							return;
						}
						// A non-winner is handed off only when the rotation carries it within 0.05
						// blocks of the win point. So hd advances at most once per call, and the
						// ring keeps turning between hand-offs.
						if (linkHologramLocation52(this.sorting.get(this.hd)).distance(this.winLoc) <= 0.05) {
							// Main's holograms collection is emptied on each hand-off, if it
							// exists.
							if (Main.instance.holograms != null) {
								Main.instance.holograms.clear();
							}
							linkHologramVoid53(this.sorting.get(this.hd));
							++this.hd;
						}
					}
					else if (linkHologramLocation54(this.winHologram).clone().distance(this.winLoc) <= 0.05) {
						// Win branch: runs once, when the win hologram comes within 0.05 of the
						// win point after all non-winners have been handed off. Cancelling
						// rotation here keeps run from entering it again.
						this.cancelRotate = true;
						// Snaps the hologram onto the exact win point, because the check allowed
						// up to 0.05 of drift.
						linkTeleport55(this.winHologram, this.winLoc);
						// The win sound name comes from a config key built around a Case string;
						// Sound.valueOf throws here if the configured value is not a Sound name.
						linkLocation62(this.caseInstance).getWorld().playSound(linkLocation56(this.caseInstance), Sound.valueOf(linkConfig61(Main.instance).getString(linkString57(linkBuilder58(linkBuilder59(new StringBuilder(ConfigCrypto.decode("")), linkString60(this.caseInstance)), ConfigCrypto.decode(""))))), 1.0f, 1.0f);
						// For group prizes, the player's PermissionsEx groups are changed before
						// the item's commands run.
						if (linkItemType63(linkItem64(this.caseInstance)) == ItemType.GROUP) {
							final PermissionUser user = PermissionsEx.getPermissionManager().getUser(this.player);
							// When this case's config flag is set, the group is granted only if
							// the configured rank of the player's first current group is at most
							// the configured rank of the won group. When the flag is not set, the
							// groups are replaced without any check.
							if (linkConfig69(Main.instance).getBoolean(linkString65(linkBuilder66(linkBuilder67(new StringBuilder(ConfigCrypto.decode("")), linkString68(this.caseInstance)), ConfigCrypto.decode(""))))) {
								// Both ranks come from getInt, which returns 0 for a missing key.
								// So an unlisted current group counts as rank 0 and passes against
								// any non-negative won rank.
								if (linkConfig75(Main.instance).getInt(linkString70(linkBuilder71(linkBuilder72(linkBuilder73(new StringBuilder(ConfigCrypto.decode("")), linkString74(this.caseInstance)), ConfigCrypto.decode("")), user.getGroupNames()[0]))) <= linkConfig83(Main.instance).getInt(linkString76(linkBuilder77(linkBuilder78(linkBuilder79(new StringBuilder(ConfigCrypto.decode("")), linkString80(this.caseInstance)), ConfigCrypto.decode("")), linkString81(linkItem82(this.caseInstance)))))) {
									// The console command is assembled from fixed parts, the
									// player name and the won item's group string, and runs with
									// console rights.
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), linkString84(linkBuilder85(linkBuilder86(linkBuilder87(new StringBuilder(ConfigCrypto.decode("")), this.player.getName()), ConfigCrypto.decode("")), linkString88(linkItem89(this.caseInstance)))));
									// setGroups replaces every group the user had with the single
									// won group.
									PermissionsEx.getPermissionManager().getUser(this.player).setGroups(new String[] { linkString90(linkItem91(this.caseInstance)) });
								}
							}
							else {
								// Without the rank check, the same single-group replacement
								// applies to every group prize.
								PermissionsEx.getPermissionManager().getUser(this.player).setGroups(new String[] { linkString92(linkItem93(this.caseInstance)) });
							}
						}
						// Each command string of the won item goes to a player-and-string helper.
						// A failure there leaves run early and skips the history update.
						for (final String command : linkStrings94(linkItem95(this.caseInstance))) {
							linkPlayerCommand96(this.player, command);
						}
						// History list: the new entry goes first, followed by earlier entries,
						// with at most 9 lines in total.
						final List<String> list = new ArrayList<>();
						// The entry joins the player name, the won item's text and two config
						// strings for this case, with fixed separators between them.
						list.add(linkString97(linkBuilder98(linkBuilder99(linkBuilder100(linkBuilder101(linkBuilder102(linkBuilder103(new StringBuilder(linkObject104(linkObject105(this.player.getName()))), ConfigCrypto.decode("")), linkString106(linkItem107(this.caseInstance))), ConfigCrypto.decode("")), linkString108(linkConfig113(Main.instance).getString(linkString109(linkBuilder110(linkBuilder111(new StringBuilder(ConfigCrypto.decode("")), linkString112(this.caseInstance)), ConfigCrypto.decode("")))))), ConfigCrypto.decode("")), linkString114(linkConfig119(Main.instance).getString(linkString115(linkBuilder116(linkBuilder117(new StringBuilder(ConfigCrypto.decode("")), linkString118(this.caseInstance)), ConfigCrypto.decode(""))))))));
						// getStringList returns an empty list for a missing key, so the first win
						// stores a one-line history. The break at 9 drops the oldest lines: 12
						// stored lines leave the new one plus the first 8 old ones.
						for (final String s : linkConfig123(Main.instance).getStringList(linkString120(linkBuilder121(new StringBuilder(ConfigCrypto.decode("")), linkString122(this.caseInstance))))) {
							list.add(s);
							if (list.size() == 9) {
								break;
							}
						}
						// Replaces the stored list at a key built from a decoded prefix and a Case
						// string.
						linkConfig127(Main.instance).set(linkString124(linkBuilder125(new StringBuilder(ConfigCrypto.decode("")), linkString126(this.caseInstance))), list);
						// Two no-argument helpers and a Case helper run after the config update
						// and before cleanup is scheduled.
						linkVoid128();
						linkVoid129();
						linkVoidCase130(this.caseInstance);
						// Cleanup 60 ticks later: the Case helper is called with false at once. A
						// further task on the next tick passes every hologram to a helper, empties
						// the list and cancels this runnable, which keeps drawing particles until
						// then.
						Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, () -> {
							Bukkit.getScheduler().runTask(Main.instance, () -> {
								this.holograms.forEach(entry -> linkHologramVoid131(entry));
								this.holograms.clear();
								this.cancel();
							});
							linkVoidCaseBoolean132(this.caseInstance, false);
						}, 60L);
						// Returning keeps time and offset unchanged on the win call.
						return;
					}
					// During sorting, endTime stays one tick ahead, so remaining stays 1 and the
					// ring turns at the slowest factor, 0.2 + 1/20/10 = 0.205.
					this.endTime = this.time + 1;
				}
				// Linear slow-down: with 100 ticks left, m = 0.2 + 100/200 = 0.7; with 20 left, m
				// = 0.3; it approaches 0.205 as the countdown ends.
				final int remaining = this.endTime - this.time;
				m = 0.2 + remaining / 20.0 / 10.0;
			}
			// The (int) cast truncates, so a speed of 10 at m = 0.205 advances offset by 2.
			this.offset += (int)(linkDouble133(this.caseInstance) * m);
			// time counts only rotation calls, so spawn calls and the win call do not shorten the
			// countdown.
			++this.time;
		}
		++this.tick;
	}
	
	/**
	 * Bootstrap for a static target. It builds a ConstantCallSite once in its own slot and returns
	 * the same site on every later call. The class and method names come from ConfigCrypto.decode,
	 * and the requested type is used both for the lookup and for the site's target. The lookup and
	 * name parameters are not used.
	 */
	private static Object bootstrapStaticCaseOne(final Object lookup, final String name, final MethodType type) {
		try {
			// All bootstrap methods share this 33-slot array, created on first use, and each one
			// owns a different slot.
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[5] == null) {
				// findStatic requires a method whose type equals the requested type exactly.
				// asType then leaves the handle's type as is, and ConstantCallSite fixes the
				// target for good.
				callSites[5] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[5];
		}
		catch (Throwable thrown) {
			// Any failure, checked or not, leaves through rethrow without wrapping.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap with its cached site in slot 29; the steps are the same as in the first
	 * static bootstrap.
	 */
	private static Object bootstrapStaticItemTypeOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[29] == null) {
				callSites[29] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[29];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap using slot 23; a later call returns the cached site without a new lookup.
	 */
	private static Object bootstrapStaticConfigOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[23] == null) {
				callSites[23] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[23];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Bootstrap for an instance method. The requested type carries the receiver as its first
	 * parameter, so dropParameterTypes(0, 1) removes it for findVirtual, which adds the receiver
	 * back itself. asType then yields exactly the requested type. For example, a requested
	 * (Case)Location type is looked up as ()Location on the decoded class.
	 */
	private static Object bootstrapVirtualCaseConfigOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[25] == null) {
				callSites[25] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[25];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 13; the receiver is removed from the type for the
	 * lookup, as above.
	 */
	private static Object bootstrapVirtualCaseConfigTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[13] == null) {
				callSites[13] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[13];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 2.
	 */
	private static Object bootstrapVirtualCaseOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[2] == null) {
				callSites[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[2];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 27.
	 */
	private static Object bootstrapStaticCaseTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[27] == null) {
				callSites[27] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[27];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 20.
	 */
	private static Object bootstrapVirtualItemTypeOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[20] == null) {
				callSites[20] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[20];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 31, the second-highest slot in the array.
	 */
	private static Object bootstrapStaticConfigTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[31] == null) {
				callSites[31] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[31];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 6.
	 */
	private static Object bootstrapStaticItemTypeTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[6] == null) {
				callSites[6] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[6];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 1.
	 */
	private static Object bootstrapVirtualConfigOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[1] == null) {
				callSites[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[1];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 14.
	 */
	private static Object bootstrapStaticItemTypeThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[14] == null) {
				callSites[14] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[14];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 16.
	 */
	private static Object bootstrapStaticCaseThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[16] == null) {
				callSites[16] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[16];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 11.
	 */
	private static Object bootstrapStaticCaseConfigOne(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[11] == null) {
				callSites[11] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[11];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 28.
	 */
	private static Object bootstrapStaticItemTypeFour(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[28] == null) {
				callSites[28] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[28];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 19.
	 */
	private static Object bootstrapStaticCaseConfigTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[19] == null) {
				callSites[19] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[19];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 3.
	 */
	private static Object bootstrapVirtualConfigTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[3] == null) {
				callSites[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[3];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 8.
	 */
	private static Object bootstrapVirtualConfigThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[8] == null) {
				callSites[8] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[8];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 15.
	 */
	private static Object bootstrapVirtualCaseTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[15] == null) {
				callSites[15] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[15];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 7.
	 */
	private static Object bootstrapStaticCaseFour(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[7] == null) {
				callSites[7] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[7];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 4.
	 */
	private static Object bootstrapVirtualItemTypeTwo(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[4] == null) {
				callSites[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[4];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 17.
	 */
	private static Object bootstrapVirtualItemTypeThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[17] == null) {
				callSites[17] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[17];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 10.
	 */
	private static Object bootstrapStaticConfigThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[10] == null) {
				callSites[10] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[10];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 18.
	 */
	private static Object bootstrapVirtualItemTypeFour(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[18] == null) {
				callSites[18] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[18];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 9.
	 */
	private static Object bootstrapStaticCaseFive(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[9] == null) {
				callSites[9] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[9];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 30.
	 */
	private static Object bootstrapStaticCaseSix(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[30] == null) {
				callSites[30] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[30];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 24.
	 */
	private static Object bootstrapStaticConfigFour(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[24] == null) {
				callSites[24] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[24];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 32, the last slot of the array.
	 */
	private static Object bootstrapStaticCaseConfigThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[32] == null) {
				callSites[32] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[32];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 21.
	 */
	private static Object bootstrapVirtualItemTypeFive(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[21] == null) {
				callSites[21] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[21];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 0.
	 */
	private static Object bootstrapStaticCaseSeven(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[0] == null) {
				callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[0];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Static bootstrap cached in slot 22.
	 */
	private static Object bootstrapStaticCaseConfigFour(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[22] == null) {
				callSites[22] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[22];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 26.
	 */
	private static Object bootstrapVirtualCaseThree(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[26] == null) {
				callSites[26] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[26];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Instance-method bootstrap cached in slot 12.
	 */
	private static Object bootstrapVirtualItemTypeSix(final Object lookup, final String name, final MethodType type) {
		try {
			if (callSites == null) {
				callSites = new Object[33];
			}
			if (callSites[12] == null) {
				callSites[12] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[12];
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The generic cast lets a checked Throwable be thrown without a throws clause. The declared
	 * RuntimeException is never returned; it only lets callers write throw rethrow(...) so the
	 * compiler sees the method end there.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
	
	/**
	 * Returns a Location for a Case through call-site cell 0. On first use it links the site from
	 * the bootstrap handle in cell 1 with the (Case)Location type. A LinkageError is cached in the
	 * cell instead, so every later call throws the same error without linking again.
	 */
	private static Location linkLocation0(final Case caseObject) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's types to match the target exactly. Linkage.site already
			// checked that the target type equals typeLocationCase, and the Location cast
			// completes the match.
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			// Exceptions from the target, and a cached linkage error thrown by get, leave
			// unwrapped.
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finds, once, a static method of this class with the bootstrap signature. A reflective
	 * failure becomes the matching LinkageError and is cached in cell 1. Every Location-from-Case
	 * link method builds its site from this handle.
	 */
	private static MethodHandle bootstrapLocationCase() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Same shape as the bootstrap methods above: Object, String and MethodType in, Object out.
	 */
	private static MethodType bootstrapSignature() {
		return MethodType.methodType(Object.class, new Class[] { Object.class, String.class, MethodType.class });
	}
	
	/**
	 * Exact type each Location-from-Case site must have; Linkage.site rejects any site whose
	 * target type differs.
	 */
	private static MethodType typeLocationCase() {
		return MethodType.methodType(Location.class, new Class[] { Case.class });
	}
	
	/**
	 * Case height added to the win point's Y in the constructor; cell 2, linked from the handle in
	 * cell 3.
	 */
	private static double linkDouble1(final Case caseObject) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 3, shared by the radius and height link methods in cells 2, 18, 30–33 and
	 * 61–64. The dust step and the rotation speed use separate handles.
	 */
	private static MethodHandle bootstrapDoubleCase() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeDoubleCase() {
		return MethodType.methodType(Double.TYPE, new Class[] { Case.class });
	}
	
	/**
	 * Base of the win point, in cell 4. It is a separate site from cell 0 even though both come
	 * from the same bootstrap handle.
	 */
	private static Location linkLocation2(final Case caseObject) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Turns a finished key builder into a String; cell 5, used for the spin sound key.
	 */
	private static String linkString3(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 6, behind every builder-to-String link method in this class.
	 */
	private static MethodHandle bootstrapStringBuilder() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(6, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeStringBuilder() {
		return MethodType.methodType(String.class, new Class[] { StringBuilder.class });
	}
	
	/**
	 * Appends text to a builder and returns a builder; cell 7. Nested calls build config keys from
	 * the inside out, so linkBuilder5 runs before this one.
	 */
	private static StringBuilder linkBuilder4(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 8, shared by all builder-append link methods.
	 */
	private static MethodHandle bootstrapAppend() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(8, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * The builder comes first and the text second, matching the argument order of invokeExact.
	 */
	private static MethodType typeAppend() {
		return MethodType.methodType(StringBuilder.class, new Class[] { StringBuilder.class, String.class });
	}
	
	/**
	 * Innermost append of the spin sound key, adding the Case string after the decoded prefix;
	 * cell 9.
	 */
	private static StringBuilder linkBuilder5(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string inside the spin sound key; cell 10, handle from cell 11.
	 */
	private static String linkString6(final Case caseObject) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 11, used by each Case-to-String link method that feeds a config key.
	 */
	private static MethodHandle bootstrapStringCase() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(11, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeStringCase() {
		return MethodType.methodType(String.class, new Class[] { Case.class });
	}
	
	/**
	 * Reads a FileConfiguration from Main for the spin sound key; cell 12.
	 */
	private static FileConfiguration linkConfig7(final Main main) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 13, behind the config reads for sounds, group ranks and history parts. The
	 * history list read and write use the handle in cell 151 instead.
	 */
	private static MethodHandle bootstrapConfig() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(13, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeConfigMain() {
		return MethodType.methodType(FileConfiguration.class, new Class[] { Main.class });
	}
	
	/**
	 * Double function applied to t + phi for the X offset of a frost point; cell 14.
	 */
	private static double linkDouble8(final double value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapDoubleDouble(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 15, shared with cells 25 and 57, which give the first direction component of
	 * dust and hologram points.
	 */
	private static MethodHandle bootstrapDoubleDouble() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(15, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Primitive double in and out, so these frequently called sites do no boxing.
	 */
	private static MethodType typeDoubleDouble() {
		return MethodType.methodType(Double.TYPE, new Class[] { Double.TYPE });
	}
	
	/**
	 * Second double function, for the Z offset of a frost point; cell 16.
	 */
	private static double linkDouble9(final double value) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapDoubleDouble2(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 17, shared with cells 26 and 58, which give the second direction component of
	 * dust and hologram points.
	 */
	private static MethodHandle bootstrapDoubleDouble2() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(17, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Case height for the heart effect, to which run adds 0.25; cell 18.
	 */
	private static double linkDouble10(final Case caseObject) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Base position of the heart effect, cloned in run before the height is added; cell 19.
	 */
	private static Location linkLocation11(final Case caseObject) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Only its world is used, to play the heart effect; cell 20.
	 */
	private static Location linkLocation12(final Case caseObject) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Position where the spin sound plays; cell 21.
	 */
	private static Location linkLocation13(final Case caseObject) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * World source for the spin sound; cell 22.
	 */
	private static Location linkLocation14(final Case caseObject) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Turns particlesoffset modulo 360 into the dust ring's base angle; cell 23.
	 */
	private static double linkDouble15(final double value) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapDoubleDouble3(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 24, behind each conversion from offset to angle: dust ring, spawn gate and
	 * hologram ring.
	 */
	private static MethodHandle bootstrapDoubleDouble3() {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(24, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * First direction component of a dust point; cell 25, same handle as the frost X function.
	 */
	private static double linkDouble16(final double value) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapDoubleDouble(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Second direction component of a dust point; cell 26, same handle as the frost Z function.
	 */
	private static double linkDouble17(final double value) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapDoubleDouble2(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Centre of the dust ring, cloned for each point; cell 27.
	 */
	private static Location linkLocation18(final Case caseObject) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Plane choice for the dust ring; cell 28.
	 */
	private static boolean linkBoolean19(final Case caseObject) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapBooleanCase(), MethodHandles.lookup(), "", typeBooleanCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (boolean)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 29, shared with the hologram ring's plane flag in cell 60.
	 */
	private static MethodHandle bootstrapBooleanCase() {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(29, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Primitive boolean result, so the plane test reads it unboxed.
	 */
	private static MethodType typeBooleanCase() {
		return MethodType.methodType(Boolean.TYPE, new Class[] { Case.class });
	}
	
	/**
	 * Radius that scales the second component along Y when the dust ring lies in the Y–Z plane;
	 * cell 30.
	 */
	private static double linkDouble20(final Case caseObject) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Radius that scales the first component along Z in the Y–Z plane; cell 31.
	 */
	private static double linkDouble21(final Case caseObject) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Radius along X in the X–Y plane; cell 32.
	 */
	private static double linkDouble22(final Case caseObject) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Radius along Y in the X–Y plane; cell 33.
	 */
	private static double linkDouble23(final Case caseObject) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * World source for the first play of each dust point; cell 34.
	 */
	private static Location linkLocation24(final Case caseObject) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * World source for the second play of each dust point; cell 35.
	 */
	private static Location linkLocation25(final Case caseObject) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Dust ring step per call; cell 36, linked from its own handle rather than the shared radius
	 * handle.
	 */
	private static double linkDouble26(final Case caseObject) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapDoubleCase2(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 37, used only by the dust step.
	 */
	private static MethodHandle bootstrapDoubleCase2() {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(37, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Case item array whose length caps the number of spawned holograms; cell 38. Each Item[] link
	 * method reads the array again on every call.
	 */
	private static Item[] linkItems27(final Case caseObject) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 39, behind all eight item-array link methods.
	 */
	private static MethodHandle bootstrapItemsCase() {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(39, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeItemsCase() {
		return MethodType.methodType(Item[].class, new Class[] { Case.class });
	}
	
	/**
	 * Converts offset for the spawn gate; cell 40. It shares its handle with the ring angle
	 * conversions, so the gate compares in the same units as the ring angle.
	 */
	private static double linkDouble28(final double value) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrapDoubleDouble3(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Item count that divides 2π into slot spacing for the spawn gate; cell 41.
	 */
	private static Item[] linkItems29(final Case caseObject) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Spawn point of each new hologram; cell 42.
	 */
	private static Location linkLocation30(final Case caseObject) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Three-argument string function applied to the item's text, with two decoded arguments,
	 * before it becomes the hologram's text; cell 43.
	 */
	private static String linkString31(final String string, final CharSequence charSequence, final CharSequence charSequence2) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrapStringFormat(), MethodHandles.lookup(), "", typeStringFormat()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(string, charSequence, charSequence2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 44, used only for the hologram text.
	 */
	private static MethodHandle bootstrapStringFormat() {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(44, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * A String followed by two CharSequence arguments, in the order the call passes them.
	 */
	private static MethodType typeStringFormat() {
		return MethodType.methodType(String.class, new Class[] { String.class, CharSequence.class, CharSequence.class });
	}
	
	/**
	 * Item text used for the hologram; cell 45.
	 */
	private static String linkString32(final Item item) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(bootstrapStringItem(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 46, which also supplies the won item's text in the history entry.
	 */
	private static MethodHandle bootstrapStringItem() {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(46, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Item in, String out; also the type of the group-string reads, which link through a different
	 * handle.
	 */
	private static MethodType typeStringItem() {
		return MethodType.methodType(String.class, new Class[] { Item.class });
	}
	
	/**
	 * Indexed by the current hologram count to pick the next item's text; cell 47.
	 */
	private static Item[] linkItems33(final Case caseObject) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * ItemStack shown by the new hologram; cell 48.
	 */
	private static ItemStack linkItemStack34(final Item item) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(bootstrapItemStack(), MethodHandles.lookup(), "", typeItemStack()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (ItemStack)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 49, used only for the hologram's ItemStack.
	 */
	private static MethodHandle bootstrapItemStack() {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(49, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeItemStack() {
		return MethodType.methodType(ItemStack.class, new Class[] { Item.class });
	}
	
	/**
	 * Indexed the same way to pick the next item's ItemStack; cell 50.
	 */
	private static Item[] linkItems35(final Case caseObject) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * The Case's win item, compared with equals to each spawned item; cell 51.
	 */
	private static Item linkItem36(final Case caseObject) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 52, shared by every Case-to-Item link method.
	 */
	private static MethodHandle bootstrapItemCase() {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(52, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeItemCase() {
		return MethodType.methodType(Item.class, new Class[] { Case.class });
	}
	
	/**
	 * Array read for the win comparison; cell 53.
	 */
	private static Item[] linkItems37(final Case caseObject) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Length read that detects the final spawn; cell 54.
	 */
	private static Item[] linkItems38(final Case caseObject) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Converts offset modulo 360 into the hologram ring's base angle; cell 55.
	 */
	private static double linkDouble39(final double value) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.site(bootstrapDoubleDouble3(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Length that sets the angular spacing between hologram slots; cell 56, read on every loop
	 * step.
	 */
	private static Item[] linkItems40(final Case caseObject) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * First direction component of a hologram slot; cell 57.
	 */
	private static double linkDouble41(final double value) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(bootstrapDoubleDouble(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(57, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Second direction component of a hologram slot; cell 58.
	 */
	private static double linkDouble42(final double value) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(bootstrapDoubleDouble2(), MethodHandles.lookup(), "", typeDoubleDouble()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(58, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Centre of the hologram ring, cloned for each hologram; cell 59.
	 */
	private static Location linkLocation43(final Case caseObject) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(59, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Plane choice for the hologram ring; cell 60.
	 */
	private static boolean linkBoolean44(final Case caseObject) {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60, Linkage.site(bootstrapBooleanCase(), MethodHandles.lookup(), "", typeBooleanCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(60, null, error);
			}
		}
		try {
			return (boolean)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Y radius in the Y–Z plane of the hologram ring; cell 61.
	 */
	private static double linkDouble45(final Case caseObject) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(61, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Z radius in the Y–Z plane of the hologram ring; cell 62.
	 */
	private static double linkDouble46(final Case caseObject) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(62, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * X radius in the X–Y plane of the hologram ring; cell 63.
	 */
	private static double linkDouble47(final Case caseObject) {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(63, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Y radius in the X–Y plane of the hologram ring; cell 64.
	 */
	private static double linkDouble48(final Case caseObject) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(bootstrapDoubleCase(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(64, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Moves a hologram to a location; cell 65. The call is a bare statement with no cast, which
	 * keeps the void return type exact for invokeExact.
	 */
	private static void linkTeleport49(final Hologram hologram, final Location location) {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65, Linkage.site(bootstrapHologramTeleport(), MethodHandles.lookup(), "", typeVoidHologramLocation()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(65, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(hologram, location);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 66, shared with the final snap to the win point.
	 */
	private static MethodHandle bootstrapHologramTeleport() {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(66, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(66, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeVoidHologramLocation() {
		return MethodType.methodType(Void.TYPE, new Class[] { Hologram.class, Location.class });
	}
	
	/**
	 * Length that tells whether all holograms exist before the countdown logic runs; cell 67.
	 */
	private static Item[] linkItems50(final Case caseObject) {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.site(bootstrapItemsCase(), MethodHandles.lookup(), "", typeItemsCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(67, null, error);
			}
		}
		try {
			return (Item[])((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case int that, multiplied by 20, sets the countdown length in rotation calls; cell 68.
	 */
	private static int linkInt51(final Case caseObject) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(bootstrapIntCase(), MethodHandles.lookup(), "", typeIntCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(68, null, error);
			}
		}
		try {
			return (int)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 69, used only for the countdown length.
	 */
	private static MethodHandle bootstrapIntCase() {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(69, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(69, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeIntCase() {
		return MethodType.methodType(Integer.TYPE, new Class[] { Case.class });
	}
	
	/**
	 * Current location of the next sorting candidate, measured against the win point; cell 70.
	 */
	private static Location linkHologramLocation52(final Hologram hologram) {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(bootstrapLocationHologram(), MethodHandles.lookup(), "", typeLocationHologram()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(70, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(hologram);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 71, shared by both hologram-location reads.
	 */
	private static MethodHandle bootstrapLocationHologram() {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(71, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(71, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeLocationHologram() {
		return MethodType.methodType(Location.class, new Class[] { Hologram.class });
	}
	
	/**
	 * Helper applied to each non-winner when it reaches the win point; cell 72.
	 */
	private static void linkHologramVoid53(final Hologram hologram) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(bootstrapVoidHologram(), MethodHandles.lookup(), "", typeVoidHologram()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(72, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(hologram);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 73, also used for each hologram in the delayed cleanup.
	 */
	private static MethodHandle bootstrapVoidHologram() {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(73, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(73, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeVoidHologram() {
		return MethodType.methodType(Void.TYPE, new Class[] { Hologram.class });
	}
	
	/**
	 * Location of the win hologram for the final check; cell 74. run clones the result before
	 * measuring.
	 */
	private static Location linkHologramLocation54(final Hologram hologram) {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(bootstrapLocationHologram(), MethodHandles.lookup(), "", typeLocationHologram()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(74, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(hologram);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Snaps the win hologram exactly onto the win point; cell 75.
	 */
	private static void linkTeleport55(final Hologram hologram, final Location location) {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(bootstrapHologramTeleport(), MethodHandles.lookup(), "", typeVoidHologramLocation()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(75, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(hologram, location);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Position where the win sound plays; cell 76.
	 */
	private static Location linkLocation56(final Case caseObject) {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(76, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the win sound key; cell 77.
	 */
	private static String linkString57(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(77, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Outer append of the win sound key, adding the decoded suffix; cell 78.
	 */
	private static StringBuilder linkBuilder58(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(78, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Inner append of the win sound key, adding the Case string; cell 79.
	 */
	private static StringBuilder linkBuilder59(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(79, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string inside the win sound key; cell 80.
	 */
	private static String linkString60(final Case caseObject) {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(80, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the win sound; cell 81.
	 */
	private static FileConfiguration linkConfig61(final Main main) {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(81, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * World source for the win sound; cell 82.
	 */
	private static Location linkLocation62(final Case caseObject) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(bootstrapLocationCase(), MethodHandles.lookup(), "", typeLocationCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(82, null, error);
			}
		}
		try {
			return (Location)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Type of the won item, compared with ItemType.GROUP; cell 83.
	 */
	private static ItemType linkItemType63(final Item item) {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.site(bootstrapItemTypeItem(), MethodHandles.lookup(), "", typeItemTypeItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(83, null, error);
			}
		}
		try {
			return (ItemType)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 84, used only for the item type.
	 */
	private static MethodHandle bootstrapItemTypeItem() {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(84, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(84, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeItemTypeItem() {
		return MethodType.methodType(ItemType.class, new Class[] { Item.class });
	}
	
	/**
	 * Won item whose type is checked; cell 85.
	 */
	private static Item linkItem64(final Case caseObject) {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(85, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the key of the rank-check flag; cell 86.
	 */
	private static String linkString65(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(86, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Outer append of the flag key; cell 87.
	 */
	private static StringBuilder linkBuilder66(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(87, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Inner append of the flag key, adding the Case string; cell 88.
	 */
	private static StringBuilder linkBuilder67(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(88, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the flag key; cell 89.
	 */
	private static String linkString68(final Case caseObject) {
		Linkage linked = Linkage.cells.get(89);
		if (linked == null) {
			try {
				linked = Linkage.keep(89, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(89, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the rank-check flag; cell 90.
	 */
	private static FileConfiguration linkConfig69(final Main main) {
		Linkage linked = Linkage.cells.get(90);
		if (linked == null) {
			try {
				linked = Linkage.keep(90, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(90, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the rank key of the player's current group; cell 91.
	 */
	private static String linkString70(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(91);
		if (linked == null) {
			try {
				linked = Linkage.keep(91, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(91, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Last append of that key, adding the player's first group name; cell 92.
	 */
	private static StringBuilder linkBuilder71(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(92);
		if (linked == null) {
			try {
				linked = Linkage.keep(92, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(92, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Middle append, adding the decoded separator; cell 93.
	 */
	private static StringBuilder linkBuilder72(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(93);
		if (linked == null) {
			try {
				linked = Linkage.keep(93, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(93, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * First append, adding the Case string after the decoded prefix; cell 94.
	 */
	private static StringBuilder linkBuilder73(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(94);
		if (linked == null) {
			try {
				linked = Linkage.keep(94, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(94, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the current group's rank key; cell 95.
	 */
	private static String linkString74(final Case caseObject) {
		Linkage linked = Linkage.cells.get(95);
		if (linked == null) {
			try {
				linked = Linkage.keep(95, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(95, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read of the current group's rank; cell 96.
	 */
	private static FileConfiguration linkConfig75(final Main main) {
		Linkage linked = Linkage.cells.get(96);
		if (linked == null) {
			try {
				linked = Linkage.keep(96, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(96, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the rank key of the won group; cell 97.
	 */
	private static String linkString76(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(97);
		if (linked == null) {
			try {
				linked = Linkage.keep(97, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(97, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Last append, adding the won item's group string; cell 98.
	 */
	private static StringBuilder linkBuilder77(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(98);
		if (linked == null) {
			try {
				linked = Linkage.keep(98, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(98, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Middle append, adding the decoded separator; cell 99.
	 */
	private static StringBuilder linkBuilder78(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(99);
		if (linked == null) {
			try {
				linked = Linkage.keep(99, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(99, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * First append, adding the Case string; cell 100.
	 */
	private static StringBuilder linkBuilder79(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage.keep(100, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(100, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the won group's rank key; cell 101.
	 */
	private static String linkString80(final Case caseObject) {
		Linkage linked = Linkage.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage.keep(101, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(101, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item's group string used in the rank key; cell 102, linked through a different handle
	 * from the item text.
	 */
	private static String linkString81(final Item item) {
		Linkage linked = Linkage.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage.keep(102, Linkage.site(bootstrapStringItemType(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(102, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 103, shared by all four group-string reads.
	 */
	private static MethodHandle bootstrapStringItemType() {
		Linkage linked = Linkage.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage.keep(103, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(103, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(103, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Won item for the rank key; cell 104.
	 */
	private static Item linkItem82(final Case caseObject) {
		Linkage linked = Linkage.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage.keep(104, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(104, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the won group's rank; cell 105.
	 */
	private static FileConfiguration linkConfig83(final Main main) {
		Linkage linked = Linkage.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage.keep(105, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(105, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the console command string; cell 106.
	 */
	private static String linkString84(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage.keep(106, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(106, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Last append, adding the won item's group string; cell 107.
	 */
	private static StringBuilder linkBuilder85(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage.keep(107, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(107, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Appends the decoded part that separates the name from the group; cell 108.
	 */
	private static StringBuilder linkBuilder86(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage.keep(108, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(108, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * First append, adding the player name after the decoded prefix; cell 109.
	 */
	private static StringBuilder linkBuilder87(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage.keep(109, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(109, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Group string placed in the console command; cell 110.
	 */
	private static String linkString88(final Item item) {
		Linkage linked = Linkage.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage.keep(110, Linkage.site(bootstrapStringItemType(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(110, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item for the console command; cell 111.
	 */
	private static Item linkItem89(final Case caseObject) {
		Linkage linked = Linkage.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage.keep(111, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(111, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Group set after the rank check passes; cell 112.
	 */
	private static String linkString90(final Item item) {
		Linkage linked = Linkage.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage.keep(112, Linkage.site(bootstrapStringItemType(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(112, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item for that group; cell 113.
	 */
	private static Item linkItem91(final Case caseObject) {
		Linkage linked = Linkage.cells.get(113);
		if (linked == null) {
			try {
				linked = Linkage.keep(113, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(113, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Group set when no rank check applies; cell 114.
	 */
	private static String linkString92(final Item item) {
		Linkage linked = Linkage.cells.get(114);
		if (linked == null) {
			try {
				linked = Linkage.keep(114, Linkage.site(bootstrapStringItemType(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(114, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item for that group; cell 115.
	 */
	private static Item linkItem93(final Case caseObject) {
		Linkage linked = Linkage.cells.get(115);
		if (linked == null) {
			try {
				linked = Linkage.keep(115, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(115, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Command strings of the won item; cell 116.
	 */
	private static String[] linkStrings94(final Item item) {
		Linkage linked = Linkage.cells.get(116);
		if (linked == null) {
			try {
				linked = Linkage.keep(116, Linkage.site(bootstrapStringsItem(), MethodHandles.lookup(), "", typeStringsItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(116, null, error);
			}
		}
		try {
			return (String[])((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 117, used only for the command list.
	 */
	private static MethodHandle bootstrapStringsItem() {
		Linkage linked = Linkage.cells.get(117);
		if (linked == null) {
			try {
				linked = Linkage.keep(117, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(117, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(117, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeStringsItem() {
		return MethodType.methodType(String[].class, new Class[] { Item.class });
	}
	
	/**
	 * Won item whose commands run; cell 118.
	 */
	private static Item linkItem95(final Case caseObject) {
		Linkage linked = Linkage.cells.get(118);
		if (linked == null) {
			try {
				linked = Linkage.keep(118, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(118, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Runs one command string for the player; cell 119. An exception from the target leaves run at
	 * once, so later commands and the history update do not happen.
	 */
	private static void linkPlayerCommand96(final Player player, final String s) {
		Linkage linked = Linkage.cells.get(119);
		if (linked == null) {
			try {
				linked = Linkage.keep(119, Linkage.site(bootstrapVoidPlayer(), MethodHandles.lookup(), "", typeVoidPlayerString()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(119, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(player, s);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 120, used only for player commands.
	 */
	private static MethodHandle bootstrapVoidPlayer() {
		Linkage linked = Linkage.cells.get(120);
		if (linked == null) {
			try {
				linked = Linkage.keep(120, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(120, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(120, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeVoidPlayerString() {
		return MethodType.methodType(Void.TYPE, new Class[] { Player.class, String.class });
	}
	
	/**
	 * Finishes the history entry; cell 121.
	 */
	private static String linkString97(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(121);
		if (linked == null) {
			try {
				linked = Linkage.keep(121, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(121, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Last append, adding the second config string after its String-to-String function; cell 122.
	 */
	private static StringBuilder linkBuilder98(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(122);
		if (linked == null) {
			try {
				linked = Linkage.keep(122, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(122, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Separator before the second config string; cell 123.
	 */
	private static StringBuilder linkBuilder99(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(123);
		if (linked == null) {
			try {
				linked = Linkage.keep(123, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(123, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Appends the first config string after its String-to-String function; cell 124.
	 */
	private static StringBuilder linkBuilder100(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(124);
		if (linked == null) {
			try {
				linked = Linkage.keep(124, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(124, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Separator before the first config string; cell 125.
	 */
	private static StringBuilder linkBuilder101(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(125);
		if (linked == null) {
			try {
				linked = Linkage.keep(125, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(125, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Appends the won item's text; cell 126.
	 */
	private static StringBuilder linkBuilder102(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(126);
		if (linked == null) {
			try {
				linked = Linkage.keep(126, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(126, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * First separator, right after the player name; cell 127.
	 */
	private static StringBuilder linkBuilder103(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(127);
		if (linked == null) {
			try {
				linked = Linkage.keep(127, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(127, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Outer Object-to-String step whose result becomes the builder's starting text; cell 128.
	 */
	private static String linkObject104(final Object object) {
		Linkage linked = Linkage.cells.get(128);
		if (linked == null) {
			try {
				linked = Linkage.keep(128, Linkage.site(bootstrapStringObject(), MethodHandles.lookup(), "", typeStringObject()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(128, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(object);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 129, behind both Object-to-String reads.
	 */
	private static MethodHandle bootstrapStringObject() {
		Linkage linked = Linkage.cells.get(129);
		if (linked == null) {
			try {
				linked = Linkage.keep(129, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(129, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(129, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeStringObject() {
		return MethodType.methodType(String.class, new Class[] { Object.class });
	}
	
	/**
	 * Inner Object-to-String step, applied directly to the player name; cell 130.
	 */
	private static String linkObject105(final Object object) {
		Linkage linked = Linkage.cells.get(130);
		if (linked == null) {
			try {
				linked = Linkage.keep(130, Linkage.site(bootstrapStringObject(), MethodHandles.lookup(), "", typeStringObject()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(130, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(object);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item's text for the history entry, linked through the same handle as the hologram text;
	 * cell 131.
	 */
	private static String linkString106(final Item item) {
		Linkage linked = Linkage.cells.get(131);
		if (linked == null) {
			try {
				linked = Linkage.keep(131, Linkage.site(bootstrapStringItem(), MethodHandles.lookup(), "", typeStringItem()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(131, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Won item for the history entry; cell 132.
	 */
	private static Item linkItem107(final Case caseObject) {
		Linkage linked = Linkage.cells.get(132);
		if (linked == null) {
			try {
				linked = Linkage.keep(132, Linkage.site(bootstrapItemCase(), MethodHandles.lookup(), "", typeItemCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(132, null, error);
			}
		}
		try {
			return (Item)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * String function applied to the first config string; cell 133.
	 */
	private static String linkString108(final String string) {
		Linkage linked = Linkage.cells.get(133);
		if (linked == null) {
			try {
				linked = Linkage.keep(133, Linkage.site(bootstrapStringString(), MethodHandles.lookup(), "", typeStringString()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(133, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(string);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 134; the second config string uses a separate handle in cell 141.
	 */
	private static MethodHandle bootstrapStringString() {
		Linkage linked = Linkage.cells.get(134);
		if (linked == null) {
			try {
				linked = Linkage.keep(134, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(134, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(134, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeStringString() {
		return MethodType.methodType(String.class, new Class[] { String.class });
	}
	
	/**
	 * Finishes the key of the first config string; cell 135.
	 */
	private static String linkString109(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(135);
		if (linked == null) {
			try {
				linked = Linkage.keep(135, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(135, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Outer append of that key, adding the decoded suffix; cell 136.
	 */
	private static StringBuilder linkBuilder110(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(136);
		if (linked == null) {
			try {
				linked = Linkage.keep(136, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(136, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Inner append of that key, adding the Case string; cell 137.
	 */
	private static StringBuilder linkBuilder111(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(137);
		if (linked == null) {
			try {
				linked = Linkage.keep(137, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(137, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the first config string's key; cell 138.
	 */
	private static String linkString112(final Case caseObject) {
		Linkage linked = Linkage.cells.get(138);
		if (linked == null) {
			try {
				linked = Linkage.keep(138, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(138, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the first string; cell 139.
	 */
	private static FileConfiguration linkConfig113(final Main main) {
		Linkage linked = Linkage.cells.get(139);
		if (linked == null) {
			try {
				linked = Linkage.keep(139, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(139, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * String function applied to the second config string; cell 140.
	 */
	private static String linkString114(final String string) {
		Linkage linked = Linkage.cells.get(140);
		if (linked == null) {
			try {
				linked = Linkage.keep(140, Linkage.site(bootstrapStringString2(), MethodHandles.lookup(), "", typeStringString()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(140, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(string);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 141, used only for the second config string.
	 */
	private static MethodHandle bootstrapStringString2() {
		Linkage linked = Linkage.cells.get(141);
		if (linked == null) {
			try {
				linked = Linkage.keep(141, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(141, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(141, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Finishes the key of the second config string; cell 142.
	 */
	private static String linkString115(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(142);
		if (linked == null) {
			try {
				linked = Linkage.keep(142, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(142, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Outer append of that key; cell 143.
	 */
	private static StringBuilder linkBuilder116(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(143);
		if (linked == null) {
			try {
				linked = Linkage.keep(143, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(143, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Inner append of that key, adding the Case string; cell 144.
	 */
	private static StringBuilder linkBuilder117(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(144);
		if (linked == null) {
			try {
				linked = Linkage.keep(144, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(144, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the second config string's key; cell 145.
	 */
	private static String linkString118(final Case caseObject) {
		Linkage linked = Linkage.cells.get(145);
		if (linked == null) {
			try {
				linked = Linkage.keep(145, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(145, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the second string; cell 146.
	 */
	private static FileConfiguration linkConfig119(final Main main) {
		Linkage linked = Linkage.cells.get(146);
		if (linked == null) {
			try {
				linked = Linkage.keep(146, Linkage.site(bootstrapConfig(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(146, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Finishes the history key read by getStringList; cell 147.
	 */
	private static String linkString120(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(147);
		if (linked == null) {
			try {
				linked = Linkage.keep(147, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(147, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Single append that adds the Case string after the decoded prefix; cell 148.
	 */
	private static StringBuilder linkBuilder121(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(148);
		if (linked == null) {
			try {
				linked = Linkage.keep(148, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(148, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the history read key; cell 149.
	 */
	private static String linkString122(final Case caseObject) {
		Linkage linked = Linkage.cells.get(149);
		if (linked == null) {
			try {
				linked = Linkage.keep(149, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(149, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config read for the history list; cell 150, linked through the handle in cell 151 rather
	 * than cell 13.
	 */
	private static FileConfiguration linkConfig123(final Main main) {
		Linkage linked = Linkage.cells.get(150);
		if (linked == null) {
			try {
				linked = Linkage.keep(150, Linkage.site(bootstrapConfig2(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(150, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 151, used only for the history read and write.
	 */
	private static MethodHandle bootstrapConfig2() {
		Linkage linked = Linkage.cells.get(151);
		if (linked == null) {
			try {
				linked = Linkage.keep(151, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(151, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(151, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Finishes the history write key; cell 152.
	 */
	private static String linkString124(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(152);
		if (linked == null) {
			try {
				linked = Linkage.keep(152, Linkage.site(bootstrapStringBuilder(), MethodHandles.lookup(), "", typeStringBuilder()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(152, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Single append that adds the Case string; cell 153.
	 */
	private static StringBuilder linkBuilder125(final StringBuilder builder, final String text) {
		Linkage linked = Linkage.cells.get(153);
		if (linked == null) {
			try {
				linked = Linkage.keep(153, Linkage.site(bootstrapAppend(), MethodHandles.lookup(), "", typeAppend()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(153, null, error);
			}
		}
		try {
			return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Case string for the history write key; cell 154.
	 */
	private static String linkString126(final Case caseObject) {
		Linkage linked = Linkage.cells.get(154);
		if (linked == null) {
			try {
				linked = Linkage.keep(154, Linkage.site(bootstrapStringCase(), MethodHandles.lookup(), "", typeStringCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(154, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Config that receives the new history list; cell 155.
	 */
	private static FileConfiguration linkConfig127(final Main main) {
		Linkage linked = Linkage.cells.get(155);
		if (linked == null) {
			try {
				linked = Linkage.keep(155, Linkage.site(bootstrapConfig2(), MethodHandles.lookup(), "", typeConfigMain()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(155, null, error);
			}
		}
		try {
			return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(main);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * No-argument helper run after the history is set; cell 156.
	 */
	private static void linkVoid128() {
		Linkage linked = Linkage.cells.get(156);
		if (linked == null) {
			try {
				linked = Linkage.keep(156, Linkage.site(bootstrapVoid(), MethodHandles.lookup(), "", typeVoid()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(156, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 157, used only by the first no-argument helper.
	 */
	private static MethodHandle bootstrapVoid() {
		Linkage linked = Linkage.cells.get(157);
		if (linked == null) {
			try {
				linked = Linkage.keep(157, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(157, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(157, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Void with no parameters, matching the bare invokeExact() call.
	 */
	private static MethodType typeVoid() {
		return MethodType.methodType(Void.TYPE, new Class[0]);
	}
	
	/**
	 * Second no-argument helper, run right after the first; cell 158.
	 */
	private static void linkVoid129() {
		Linkage linked = Linkage.cells.get(158);
		if (linked == null) {
			try {
				linked = Linkage.keep(158, Linkage.site(bootstrapVoid2(), MethodHandles.lookup(), "", typeVoid()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(158, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 159, separate from the first helper's handle.
	 */
	private static MethodHandle bootstrapVoid2() {
		Linkage linked = Linkage.cells.get(159);
		if (linked == null) {
			try {
				linked = Linkage.keep(159, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(159, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(159, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Case helper called after both no-argument helpers; cell 160.
	 */
	private static void linkVoidCase130(final Case caseObject) {
		Linkage linked = Linkage.cells.get(160);
		if (linked == null) {
			try {
				linked = Linkage.keep(160, Linkage.site(bootstrapVoidCase(), MethodHandles.lookup(), "", typeVoidCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(160, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 161, used only by this Case helper.
	 */
	private static MethodHandle bootstrapVoidCase() {
		Linkage linked = Linkage.cells.get(161);
		if (linked == null) {
			try {
				linked = Linkage.keep(161, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(161, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(161, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType typeVoidCase() {
		return MethodType.methodType(Void.TYPE, new Class[] { Case.class });
	}
	
	/**
	 * Helper applied to each hologram in the delayed cleanup; cell 162, same handle as the
	 * hand-off during sorting.
	 */
	private static void linkHologramVoid131(final Hologram hologram) {
		Linkage linked = Linkage.cells.get(162);
		if (linked == null) {
			try {
				linked = Linkage.keep(162, Linkage.site(bootstrapVoidHologram(), MethodHandles.lookup(), "", typeVoidHologram()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(162, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(hologram);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Called with the Case and false when the 60-tick delay ends; cell 163.
	 */
	private static void linkVoidCaseBoolean132(final Case caseObject, final boolean flag) {
		Linkage linked = Linkage.cells.get(163);
		if (linked == null) {
			try {
				linked = Linkage.keep(163, Linkage.site(bootstrapVoidCaseBoolean(), MethodHandles.lookup(), "", typeVoidCaseBoolean()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(163, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(caseObject, flag);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 164, used only for this Case-and-flag call.
	 */
	private static MethodHandle bootstrapVoidCaseBoolean() {
		Linkage linked = Linkage.cells.get(164);
		if (linked == null) {
			try {
				linked = Linkage.keep(164, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(164, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(164, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Primitive boolean parameter, so the flag is passed unboxed.
	 */
	private static MethodType typeVoidCaseBoolean() {
		return MethodType.methodType(Void.TYPE, new Class[] { Case.class, Boolean.TYPE });
	}
	
	/**
	 * Hologram ring speed before the slow-down factor is applied; cell 165.
	 */
	private static double linkDouble133(final Case caseObject) {
		Linkage linked = Linkage.cells.get(165);
		if (linked == null) {
			try {
				linked = Linkage.keep(165, Linkage.site(bootstrapDoubleCase3(), MethodHandles.lookup(), "", typeDoubleCase()), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(165, null, error);
			}
		}
		try {
			return (double)((CallSite)linked.get()).getTarget().invokeExact(caseObject);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Handle in cell 166, used only for the ring speed.
	 */
	private static MethodHandle bootstrapDoubleCase3() {
		Linkage linked = Linkage.cells.get(166);
		if (linked == null) {
			try {
				linked = Linkage.keep(166, MethodHandles.lookup().findStatic(Case$1.class, "", bootstrapSignature()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(166, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(166, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	// Caches a linked value or its linkage failure per cell, so each site links once
	private static final class Linkage
	{
		/**
		 * Linked object: a CallSite for call-site cells and a MethodHandle for bootstrap cells;
		 * null when linking failed.
		 */
		final Object value;
		/**
		 * Cached failure, thrown again by get on every later use of the cell.
		 */
		final LinkageError error;
		/**
		 * One slot per link or bootstrap method, indexed by the number that method passes; an
		 * empty slot means it has not been linked yet.
		 */
		static final AtomicReferenceArray<Linkage> cells;
		
		Linkage(final Object value, final LinkageError error) {
			super();
			this.value = value;
			this.error = error;
		}
		
		/**
		 * Only the first Linkage stored in a slot survives, because compareAndSet leaves an
		 * existing entry in place. The slot is then read back, so threads that race to link all
		 * use the same entry, whether it holds a result or an error.
		 */
		static Linkage keep(final int i, final Object value, final LinkageError error) {
			Linkage.cells.compareAndSet(i, null, new Linkage(value, error));
			return Linkage.cells.get(i);
		}
		
		/**
		 * Throws the cached error instead of returning, so a failed cell fails the same way on
		 * each call.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		
		/**
		 * Invokes a bootstrap with lookup, name and type. The result is accepted only if it is a
		 * CallSite whose target type equals the requested type, which keeps the later invokeExact
		 * calls type-exact.
		 */
		static Object site(final MethodHandle mh, final Object... args) {
			try {
				final Object result = mh.invokeWithArguments(args);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				// args[2] is the MethodType that the link method passed.
				if (!((CallSite)result).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			}
			catch (Error e) {
				throw e;
			}
			catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}
		
		/**
		 * Requires a bootstrap whose first parameter is a Lookup and which takes at least two
		 * parameters. Its result is passed through an identity handle for the class in args[2],
		 * which converts the result to that type or rejects it.
		 */
		static Object constant(final MethodHandle mh, final Object... args) {
			try {
				if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				final MethodHandle identity = MethodHandles.identity((Class<?>)args[2]);
				final Object result = mh.invokeWithArguments(args);
				return identity.invoke(result);
			}
			catch (Error e) {
				throw e;
			}
			catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}
		
		/**
		 * Maps a reflective exception to the LinkageError a resolved call would raise. A
		 * LinkageError cause is returned as is. Otherwise IllegalAccessException gives
		 * IllegalAccessError, NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException
		 * gives NoSuchFieldError, and anything else gives IncompatibleClassChangeError. The
		 * error's cause is the exception's own cause if it has one, otherwise the exception
		 * itself.
		 */
		static LinkageError failure(final ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError)e.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			error.initCause((e.getCause() == null) ? e : e.getCause());
			return error;
		}
		
		/**
		 * Rethrows any Throwable unchanged and unchecked, so exceptions from targets reach run's
		 * caller exactly as they were thrown.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
			throw (T)t;
		}
		
		static {
			// 167 slots cover cell indices 0 to 166; 166 is the highest, used by the ring speed's
			// handle.
			cells = new AtomicReferenceArray<>(167);
		}
	}
}

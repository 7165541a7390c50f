/*
 * Builds an armor stand entity with no world that serves as a floating name tag, and produces the
 * packets that spawn, move, mount, refresh and remove it for players. move records the previous
 * and current position, and the packet builders read those coordinates together with the stand's
 * id and data watcher. Spawn and attach packets are filled by writing their fields reflectively.
 * Every boxing, field lookup, field write and error report goes through a call site that is linked
 * lazily and cached in its own Linkage cell, and a cell keeps its first success or error for good.
 * The bind methods share the same bootstrap shape: each resolves a class member from decoded
 * strings and caches a constant call site in one slot of callSites.
 */
package ru.calrovel.supremebox.nms;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.MathHelper;
import net.minecraft.server.v1_8_R3.PacketPlayOutAttachEntity;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntity;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import ru.calrovel.supremebox.ConfigCrypto;

/**
 * Extends the server's armor stand so that its id, position fields and data watcher can feed
 * packets directly; instances are created with a null world, so players see them only through
 * packets built here.
 */
public class Stand extends EntityArmorStand {
	// Call sites created by the bootstrap methods, one slot per bootstrap
	private static volatile Object[] callSites;

	public Stand(String name) {
		// A null world is passed, so the entity belongs to no world and its position changes only
		// when move is called.
		super(null);
		this.setGravity(false);
		// The visible name is whatever decorateName returns for the given name and two decoded
		// sequences; if that call site cannot be linked, the error escapes the constructor.
		this.setCustomName(decorateName(name, ConfigCrypto.decode(""), ConfigCrypto.decode("")));
		this.setCustomNameVisible(true);
		this.setInvisible(true);
		this.setBasePlate(false);
	}
	
	/**
	 * Moves the current coordinates into last* before storing the new ones, so after each call
	 * last* holds the previous position for the relative move packet; the Location's world, yaw
	 * and pitch are ignored.
	 */
	public void move(Location loc) {
		this.lastX = this.locX;
		this.lastY = this.locY;
		this.lastZ = this.locZ;
		this.locX = loc.getX();
		this.locY = loc.getY();
		this.locZ = loc.getZ();
	}
	
	/**
	 * Raw-coordinate form of the same shift; calling it twice with the same values leaves last*
	 * equal to loc*, which gives a zero delta.
	 */
	public void move(double x, double y, double z) {
		this.lastX = this.locX;
		this.lastY = this.locY;
		this.lastZ = this.locZ;
		this.locX = x;
		this.locY = y;
		this.locZ = z;
	}
	
	private PacketPlayOutEntity.PacketPlayOutRelEntityMove createMovePacket() {
		// Each axis delta (loc minus last) is narrowed to byte by truncating toward zero, so a
		// move from 10.0 to 12.75 gives 2; the final false is the on-ground flag.
		return new PacketPlayOutEntity.PacketPlayOutRelEntityMove(this.getId(), (byte)(this.locX - this.lastX), (byte)(this.locY - this.lastY), (byte)(this.locZ - this.lastZ), false);
	}
	
	public PacketPlayOutEntityTeleport createTeleportPacket() {
		// The teleport packet is built from the entity itself and reads its current coordinates,
		// so it does not depend on last*.
		return new PacketPlayOutEntityTeleport(this);
	}
	
	public PacketPlayOutEntityDestroy createDestroyPacket() {
		// Lists only this stand's id, so one packet removes one stand.
		return new PacketPlayOutEntityDestroy(new int[] {this.getId()});
	}
	
	public PacketPlayOutEntityMetadata updatePacket() {
		// Carries this stand's data watcher, so the name, visibility and base plate flags set in
		// the constructor reach the client.
		return new PacketPlayOutEntityMetadata(this.getId(), this.getDataWatcher(), true);
	}
	
	/**
	 * Sends the metadata packet to one player, who must be a CraftPlayer; any exception, a failed
	 * cast included, goes to reportUpdateError instead of to the caller.
	 */
	public void update(Player player) {
		try {
			((CraftPlayer)player).getHandle().playerConnection.sendPacket(updatePacket());
		} catch(Exception ex) {
			reportUpdateError(ex);
		}
	}
	
	public PacketPlayOutAttachEntity createMountPacket(final int passenger) {
		// Builds an attach packet by writing three fields looked up by name on the packet's class:
		// the passenger id, this stand's id and a zero byte, each boxed through its own call site
		// before the write.
		PacketPlayOutAttachEntity packet = new PacketPlayOutAttachEntity();
		try {
			setField(ConfigCrypto.decode(""), packet, boxPassenger(passenger));
			setField(ConfigCrypto.decode(""), packet, boxAttachedId(getId()));
			setField(ConfigCrypto.decode(""), packet, boxZeroByte((byte)0));
		} catch(Exception ex) {
			// On any failure the error is reported and the partly filled packet is still returned,
			// so the return value does not show whether the writes succeeded.
			reportMountError(ex);
		}
		return packet;
	}
	
	public PacketPlayOutSpawnEntityLiving createSpawnPacket() {
		// Starts from the empty constructor and relies on setVariables to fill every field; a
		// failure is reported and the partly filled packet is returned anyway.
		PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving();
		try {
			setVariables(packet);
		} catch(Exception ex) {
			reportSpawnError(ex);
		}
		return packet;
	}
	
	/**
	 * Fills six fields of the spawn packet in a fixed order: id, a byte, x, y, z, then the data
	 * watcher. Each field is found on the packet's runtime class by a decoded name through its own
	 * call site, so each lookup links once and is then reused.
	 */
	private void setVariables(PacketPlayOutSpawnEntityLiving packet) throws Exception {
		Field field = findIdField(packet.getClass(), ConfigCrypto.decode(""));
		setField(field, packet, boxSpawnId(getId()));
		field = findByteField(packet.getClass(), ConfigCrypto.decode(""));
		// The byte 30 is boxed through cell 15 and written into the field found through cell 14.
		setField(field, packet, boxSpawnByte((byte)30));
		field = findXField(packet.getClass(), ConfigCrypto.decode(""));
		// Coordinates are sent as fixed-point ints at 32 units per block, rounded down: locX 10.3
		// gives floor(329.6) = 329, and -0.1 gives floor(-3.2) = -4.
		setField(field, packet, boxX(MathHelper.floor(this.locX * 32.0D)));
		field = findYField(packet.getClass(), ConfigCrypto.decode(""));
		setField(field, packet, boxY(MathHelper.floor(this.locY * 32.0D)));
		field = findZField(packet.getClass(), ConfigCrypto.decode(""));
		setField(field, packet, boxZ(MathHelper.floor(this.locZ * 32.0D)));
		field = findWatcherField(packet.getClass(), ConfigCrypto.decode(""));
		// The watcher goes in last, holding the values the constructor set.
		setField(field, packet, getDataWatcher());
	}
	
	/**
	 * Writes into a Field the caller has already found: it passes the field with true to
	 * enableAccess, writes the value, then passes it with false to disableAccess, using the sites
	 * in cells 23, 25 and 27.
	 */
	private static void setField(Field field, Object packet, Object object) throws Exception {
		enableAccess(field, true);
		setFieldValue(field, packet, object);
		disableAccess(field, false);
	}
	
	/**
	 * Performs the same three steps, but first looks up the field on the object's runtime class by
	 * name through cell 28, and uses cells 29 to 31, so the two overloads link independently.
	 */
	private static void setField(String fieldName, Object packet, Object object) throws Exception {
		Field field = findNamedField(packet.getClass(), fieldName);
		enableAccessNamed(field, true);
		setFieldValueNamed(field, packet, object);
		disableAccessNamed(field, false);
	}

	/**
	 * Matches bootstrapType (Object, String, MethodType) but ignores the lookup and name it
	 * receives: it resolves a class and method from decoded strings with its own lookup and caches
	 * the constant call site in slot 2.
	 */
	private static Object bindStandVirtualA(Object lookup, String name, MethodType type) {
		try {
			// The first bind method to run creates the seven-slot array, one slot per bind method.
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[2] == null) {
				// findVirtual expects the type without its receiver, so the leading parameter is
				// dropped for the lookup, and asType restores the full type, receiver first, as
				// the target type.
				callSites[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[2];
		} catch(Throwable ex) {
			// Any Throwable, checked or not, leaves unchanged through rethrow.
			throw rethrow(ex);
		}
	}

	/**
	 * Follows the same virtual-method pattern as bindStandVirtualA, cached in slot 4.
	 */
	private static Object bindHelperVirtualA(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[4] == null) {
				callSites[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[4];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Static form: findStatic takes the requested type as it is because there is no receiver to
	 * drop; cached in slot 1.
	 */
	private static Object bindHelperStaticA(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[1] == null) {
				callSites[1] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[1];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Virtual-method pattern, cached in slot 5.
	 */
	private static Object bindStandVirtualB(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[5] == null) {
				callSites[5] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[5];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Virtual-method pattern, cached in slot 3.
	 */
	private static Object bindItemLineVirtualA(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[3] == null) {
				callSites[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[3];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Static pattern, cached in slot 6.
	 */
	private static Object bindHelperStaticB(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[6] == null) {
				callSites[6] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
			}
			return callSites[6];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Virtual-method pattern, cached in slot 0.
	 */
	private static Object bindItemLineVirtualB(Object lookup, String name, MethodType type) {
		try {
			if(callSites == null) {
				callSites = new Object[7];
			}
			if(callSites[0] == null) {
				callSites[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
			}
			return callSites[0];
		} catch(Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	/**
	 * Throws its argument unchanged. The type variable lets a checked exception pass without a
	 * throws clause, and the RuntimeException return type lets callers write throw rethrow(ex) so
	 * the compiler treats the branch as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}

	// Lazily linked call sites and bootstrap handles, each kept in its own cell once resolved or failed
	private static final class Linkage {
		/**
		 * Holds 32 cells, indexed 0 to 31, each owned by one helper below; a cell starts null and
		 * is filled once.
		 */
		private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(32);
		
		/**
		 * Holds the linked result on success and is null when error is set.
		 */
		private final Object value;
		private final LinkageError error;
		
		private Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * Stores a result only while the cell is still empty and then returns whatever the cell
		 * holds, so when threads race, all of them use the first stored result, whether success or
		 * error.
		 */
		private static Linkage keep(int index, Object instance, LinkageError failure) {
			cells.compareAndSet(index, null, new Linkage(instance, failure));
			return cells.get(index);
		}
		
		/**
		 * Returns the cached value or throws the cached error again, so a failed link fails on
		 * every later call without retrying.
		 */
		private Object get() {
			if(error != null) {
				throw error;
			}
			return value;
		}
		
		/**
		 * Runs a bootstrap with the arguments lookup, name and type, and accepts the result only
		 * if it is a CallSite whose target type equals args[2].
		 */
		private static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if(!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				if(!((CallSite)result).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch(Error ex) {
				throw ex;
			} catch(Throwable ex) {
				throw new BootstrapMethodError(ex);
			}
		}
		
		/**
		 * Constant form: the bootstrap must take at least two parameters with Lookup first, and
		 * its result goes through an identity handle of the class in args[2], which casts it to
		 * that class and fails on a mismatch.
		 */
		private static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch(Error ex) {
				throw ex;
			} catch(Throwable ex) {
				throw new BootstrapMethodError(ex);
			}
		}
		
		/**
		 * Turns a reflective failure into a LinkageError: a LinkageError cause is returned as it
		 * is; otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
		 * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and any other,
		 * such as ClassNotFoundException, becomes IncompatibleClassChangeError.
		 */
		private static LinkageError failure(ReflectiveOperationException ex) {
			if(ex.getCause() instanceof LinkageError) {
				return (LinkageError)ex.getCause();
			}
			LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
			if(ex instanceof IllegalAccessException) {
				result = new IllegalAccessError(ex.getMessage());
			}
			if(ex instanceof NoSuchMethodException) {
				result = new NoSuchMethodError(ex.getMessage());
			}
			if(ex instanceof NoSuchFieldException) {
				result = new NoSuchFieldError(ex.getMessage());
			}
			// The new error takes the original cause when there is one, otherwise the exception
			// itself, so the reflective detail is kept.
			result.initCause((ex.getCause() == null) ? ex : ex.getCause());
			return result;
		}
		
		/**
		 * Uses the same unchecked rethrow as rethrow; the helpers use it so that anything thrown
		 * by invokeExact escapes without being wrapped.
		 */
		private static <T extends Throwable> RuntimeException pass(Throwable ex) throws T { 
			throw (T)ex;
		}
	}

	/**
	 * Runs the (String, CharSequence, CharSequence)String site in cell 0 on the name and the two
	 * sequences, linking it on first use from the bootstrap in cell 1.
	 */
	private static String decorateName(String name, CharSequence first, CharSequence second) {
		// Once cell 0 holds a result, linking is skipped on later calls.
		Linkage linked = Linkage.cells.get(0);
		if(linked == null) {
			try {
				// A link error is cached as well, so the next call throws the same error instead
				// of linking again.
				linked = Linkage.keep(0, Linkage.site(nameBootstrap(), MethodHandles.lookup(), "", nameSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the cast and the argument types to match nameSiteType exactly;
			// changing either alone causes WrongMethodTypeException.
			return (String)((CallSite)linked.get()).getTarget().invokeExact(name, first, second);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves the bootstrap as a static method of this class with type bootstrapType, the same
	 * shape as the bind methods, and caches either the handle or the mapped error in cell 1.
	 */
	private static MethodHandle nameBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if(linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(1, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(1, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * The bootstrap shape shared by every lookup: lookup as Object, name as String and the
	 * requested MethodType, returning Object.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
	}

	private static MethodType nameSiteType() {
		return MethodType.methodType(String.class, String.class, CharSequence.class, CharSequence.class);
	}

	/**
	 * Passes a caught exception to the void (Exception) site in cell 2; anything that site throws
	 * escapes to the caller of update.
	 */
	private static void reportUpdateError(final Exception exception) {
		Linkage linked = Linkage.cells.get(2);
		if(linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(exceptionBootstrap(), MethodHandles.lookup(), "", exceptionSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(exception);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap for the three error-report sites in cells 2, 9 and 10, cached once in cell 3.
	 */
	private static MethodHandle exceptionBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if(linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(3, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(3, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType exceptionSiteType() {
		return MethodType.methodType(Void.TYPE, Exception.class);
	}

	/**
	 * Boxes an int through the (int)Integer site in cell 4.
	 */
	private static Integer boxPassenger(final int value) {
		Linkage linked = Linkage.cells.get(4);
		if(linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap for every int site (cells 4, 6, 13, 17, 19 and 21), cached once in cell 5.
	 */
	private static MethodHandle intBootstrap() {
		Linkage linked = Linkage.cells.get(5);
		if(linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(5, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(5, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType intSiteType() {
		return MethodType.methodType(Integer.class, Integer.TYPE);
	}

	/**
	 * Uses its own cell 6, so it links separately from boxPassenger even though both use the int
	 * bootstrap.
	 */
	private static Integer boxAttachedId(final int value) {
		Linkage linked = Linkage.cells.get(6);
		if(linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Boxes a byte through the (byte)Byte site in cell 7, linked from the bootstrap in cell 8.
	 */
	private static Byte boxZeroByte(final byte value) {
		Linkage linked = Linkage.cells.get(7);
		if(linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(byteBootstrap(), MethodHandles.lookup(), "", byteSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (Byte)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap shared by the byte sites in cells 7 and 15.
	 */
	private static MethodHandle byteBootstrap() {
		Linkage linked = Linkage.cells.get(8);
		if(linked == null) {
			try {
				linked = Linkage.keep(8, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(8, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(8, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType byteSiteType() {
		return MethodType.methodType(Byte.class, Byte.TYPE);
	}

	/**
	 * Has the same type and bootstrap as reportUpdateError, in cell 9, and is called when an
	 * attach packet write fails.
	 */
	private static void reportMountError(final Exception exception) {
		Linkage linked = Linkage.cells.get(9);
		if(linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(exceptionBootstrap(), MethodHandles.lookup(), "", exceptionSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(exception);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 10 handles failures from setVariables.
	 */
	private static void reportSpawnError(final Exception exception) {
		Linkage linked = Linkage.cells.get(10);
		if(linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(exceptionBootstrap(), MethodHandles.lookup(), "", exceptionSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(exception);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up a Field through the (Class, String)Field site in cell 11; the class is the spawn
	 * packet's runtime class.
	 */
	private static Field findIdField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(11);
		if(linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap for the seven field-lookup sites (cells 11, 14, 16, 18, 20, 22 and 28), cached
	 * in cell 12.
	 */
	private static MethodHandle fieldBootstrap() {
		Linkage linked = Linkage.cells.get(12);
		if(linked == null) {
			try {
				linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(12, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(12, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType fieldSiteType() {
		return MethodType.methodType(Field.class, Class.class, String.class);
	}

	/**
	 * Boxes the entity id for the spawn packet through cell 13.
	 */
	private static Integer boxSpawnId(final int value) {
		Linkage linked = Linkage.cells.get(13);
		if(linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the field that receives the byte, through cell 14.
	 */
	private static Field findByteField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(14);
		if(linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Boxes the spawn byte through cell 15.
	 */
	private static Byte boxSpawnByte(final byte value) {
		Linkage linked = Linkage.cells.get(15);
		if(linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(byteBootstrap(), MethodHandles.lookup(), "", byteSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (Byte)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the field that receives the scaled x, through cell 16.
	 */
	private static Field findXField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(16);
		if(linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Boxes the scaled x through cell 17.
	 */
	private static Integer boxX(final int value) {
		Linkage linked = Linkage.cells.get(17);
		if(linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the field that receives the scaled y, through cell 18.
	 */
	private static Field findYField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(18);
		if(linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Boxes the scaled y through cell 19.
	 */
	private static Integer boxY(final int value) {
		Linkage linked = Linkage.cells.get(19);
		if(linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the field that receives the scaled z, through cell 20.
	 */
	private static Field findZField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(20);
		if(linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Boxes the scaled z through cell 21.
	 */
	private static Integer boxZ(final int value) {
		Linkage linked = Linkage.cells.get(21);
		if(linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(intBootstrap(), MethodHandles.lookup(), "", intSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Integer)((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Finds the field that receives the data watcher, through cell 22.
	 */
	private static Field findWatcherField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(22);
		if(linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Runs the (Field, boolean)void site in cell 23 with true before a write.
	 */
	private static void enableAccess(final Field field, final boolean flag) {
		Linkage linked = Linkage.cells.get(23);
		if(linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(enableAccessBootstrap(), MethodHandles.lookup(), "", enableAccessSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, flag);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap for the four (Field, boolean) sites in cells 23, 27, 29 and 31, cached in cell
	 * 24.
	 */
	private static MethodHandle enableAccessBootstrap() {
		Linkage linked = Linkage.cells.get(24);
		if(linked == null) {
			try {
				linked = Linkage.keep(24, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(24, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(24, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType enableAccessSiteType() {
		return MethodType.methodType(Void.TYPE, Field.class, Boolean.TYPE);
	}

	/**
	 * Runs the (Field, Object, Object)void site in cell 25 with the field, the packet and the
	 * value, in that order.
	 */
	private static void setFieldValue(final Field field, final Object target, final Object value) {
		Linkage linked = Linkage.cells.get(25);
		if(linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(setFieldBootstrap(), MethodHandles.lookup(), "", setFieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, target, value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap for the two field-write sites in cells 25 and 30, cached in cell 26.
	 */
	private static MethodHandle setFieldBootstrap() {
		Linkage linked = Linkage.cells.get(26);
		if(linked == null) {
			try {
				linked = Linkage.keep(26, MethodHandles.lookup().findStatic(Stand.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException ex) {
				linked = Linkage.keep(26, null, Linkage.failure(ex));
			} catch(LinkageError ex) {
				linked = Linkage.keep(26, null, ex);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType setFieldSiteType() {
		return MethodType.methodType(Void.TYPE, Field.class, Object.class, Object.class);
	}

	/**
	 * Uses cell 27, with the same type and bootstrap as enableAccess, and is called with false
	 * after the write.
	 */
	private static void disableAccess(final Field field, final boolean flag) {
		Linkage linked = Linkage.cells.get(27);
		if(linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(enableAccessBootstrap(), MethodHandles.lookup(), "", enableAccessSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, flag);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 28 is used by the name-based setField, which looks fields up on the attach packet.
	 */
	private static Field findNamedField(final Class owner, final String name) {
		Linkage linked = Linkage.cells.get(28);
		if(linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "", fieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (Field)((CallSite)linked.get()).getTarget().invokeExact(owner, name);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 29 sets the access flag before a name-based write.
	 */
	private static void enableAccessNamed(final Field field, final boolean flag) {
		Linkage linked = Linkage.cells.get(29);
		if(linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(enableAccessBootstrap(), MethodHandles.lookup(), "", enableAccessSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, flag);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 30 performs the name-based write, separate from the cell 25 site.
	 */
	private static void setFieldValueNamed(final Field field, final Object target, final Object value) {
		Linkage linked = Linkage.cells.get(30);
		if(linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(setFieldBootstrap(), MethodHandles.lookup(), "", setFieldSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, target, value);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 31, the last of the 32 cells, is called with false after a name-based write.
	 */
	private static void disableAccessNamed(final Field field, final boolean flag) {
		Linkage linked = Linkage.cells.get(31);
		if(linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(enableAccessBootstrap(), MethodHandles.lookup(), "", enableAccessSiteType()) , null);
			} catch(LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(field, flag);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
}

/*
 * Shows a hologram to online players by sending entity packets for a Stand and an ItemLine, and
 * keeps the hologram's position. Every use of Stand, ItemLine or the plugin goes through a private
 * helper. On first use, the helper gets a bootstrap handle, asks it for a CallSite, stores the
 * result in its own LinkCell slot, and then calls the site's target with invokeExact. The
 * bootstrap methods resolve a virtual method by a class name and a method name, both obtained from
 * ConfigCrypto.decode. Each bootstrap caches one ConstantCallSite in bootstrapSites. A link result
 * or link error is stored once per cell and reused by every later call, so a failed link fails the
 * same way each time.
 */
package ru.calrovel.supremebox.api;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.server.v1_8_R3.PacketPlayOutAttachEntity;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntity;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.calrovel.supremebox.ConfigCrypto;
import ru.calrovel.supremebox.Main;
import ru.calrovel.supremebox.nms.ItemLine;
import ru.calrovel.supremebox.nms.Stand;

@SuppressWarnings("all")
public class Hologram
{
  /**
   * Held two blocks below the location given to the constructor or to teleport; getLocation adds
   * the two blocks back.
   */
  private Location loc;
  /**
   * Created once in the constructor and reused by every packet helper this hologram calls.
   */
  private Stand stand;
  /**
   * Built from the constructor's ItemStack; its entity id is read through entityId or entityId2
   * for the attach packet.
   */
  private ItemLine line;
  /**
   * The same string also goes to the Stand constructor; getName returns it unchanged.
   */
  private String name;
  // call sites created by the bootstrap methods, one slot per bootstrap
  private static volatile Object[] bootstrapSites;
  
  /**
   * Builds both entities, positions them, and sends four packets to each player online at this
   * moment, then registers the hologram. Players who join later get nothing from here; respawn
   * sends them the same four packets.
   */
  public Hologram(Location loc, String name, ItemStack item)
  {
    this.stand = new Stand(name);
    this.line = new ItemLine(item);
    // Works on a clone, so the caller's Location is not changed. Example: y = 64 is stored as y =
    // 62.
    this.loc = loc.clone().add(0.0D, -2.0D, 0.0D);
    this.name = name;
    // The stand is placed at the lowered stored location.
    moveStand(this.stand, this.loc);
    // This is the constructor argument, not the field, so the line sits two blocks above the stand
    // (y = 64 against the stand's y = 62 in the example).
    moveLine(this.line, loc);
    for (Player p : Bukkit.getOnlinePlayers())
    {
      // Item spawn first, then its metadata, then the stand spawn. Each packet is built by its own
      // linked helper and passed as Object to a separate send helper.
      sendPacket1(Main.instance, p, spawnItemPacket(this.line));
      sendPacket2(Main.instance, p, itemMetadataPacket(this.line));
      sendPacket3(Main.instance, p, standSpawnPacket(this.stand));
      // The attach packet takes the stand and the line's entity id, so it refers to both entities
      // and comes after both spawn packets.
      sendPacket4(Main.instance, p, attachPacket(this.stand, entityId(this.line)));
    }
    // Registration happens only after the packets have gone out to every online player.
    Main.instance.holograms.add(this);
  }
  
  public Location getLocation()
  {
    // Undoes the two-block offset on a fresh clone. Example: a stored y of 62 returns 64, and
    // changes to the returned copy do not touch the field.
    return this.loc.clone().add(0.0D, 2.0D, 0.0D);
  }
  
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Sends the same four packets as the constructor, in the same order, to one player. It uses its
   * own helper copies (cells 19 to 27), which link separately from the constructor's but share the
   * same bootstrap handles.
   */
  public void respawn(Player p)
  {
    sendPacket5(Main.instance, p, spawnItemPacket2(this.line));
    sendPacket6(Main.instance, p, itemMetadataPacket2(this.line));
    sendPacket7(Main.instance, p, standSpawnPacket2(this.stand));
    sendPacket8(Main.instance, p, attachPacket2(this.stand, entityId2(this.line)));
  }
  
  public void teleport(Location loc)
  {
    // Same offset rule as the constructor: the new location is cloned and lowered by two blocks
    // before being stored.
    this.loc = loc.clone().add(0.0D, -2.0D, 0.0D);
    // Only the stand is moved here; this method does not call moveLine.
    moveStand2(this.stand, this.loc);
    for (Player p : Bukkit.getOnlinePlayers())
    {
      // Each online player receives only the stand's teleport packet.
      sendPacket9(Main.instance, p, teleportPacket(this.stand));
    }
  }
  
  public void delete()
  {
    // Sends the destroy packet for the line and then for the stand to each player online now.
    for (Player p : Bukkit.getOnlinePlayers())
    {
      sendPacket10(Main.instance, p, destroyItemPacket(this.line));
      sendPacket11(Main.instance, p, destroyStandPacket(this.stand));
    }
  }
  
  // Bootstrap methods: each resolves a virtual method by name and caches the resulting call site.
  private static Object 锯(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 10. Every bootstrap follows the same pattern; only the slot index differs.
    try
    {
      // The array is created lazily with one slot per bootstrap (11 in all). Each bootstrap checks
      // for it because any of them may run first.
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      // Example: for a call type (Stand, Location)void, dropping parameter 0 leaves (Location)void
      // for findVirtual. The found handle takes the receiver first, and asType converts it back to
      // (Stand, Location)void, so the first argument at the call site becomes the receiver.
      if (bootstrapSites[10] == null) {
        bootstrapSites[10] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      // Once the slot is filled, the cached site is returned whatever type is passed later.
      // LinkCell.site rejects a target whose type differs from the requested one.
      return bootstrapSites[10];
    }
    catch (Throwable thrown)
    {
      // Exceptions from Class.forName or findVirtual are rethrown unchanged. LinkCell.site then
      // wraps any non-Error in a BootstrapMethodError.
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 겋(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 5, same resolve-and-cache steps as slot 10.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[5] == null) {
        bootstrapSites[5] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[5];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 紪(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 7, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[7] == null) {
        bootstrapSites[7] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[7];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 놥(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 1, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[1] == null) {
        bootstrapSites[1] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[1];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 鼼(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 6, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[6] == null) {
        bootstrapSites[6] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[6];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 왽(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 9, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[9] == null) {
        bootstrapSites[9] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[9];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 报(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 0, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[0] == null) {
        bootstrapSites[0] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[0];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object ὓ(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 8, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[8] == null) {
        bootstrapSites[8] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[8];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 뫲(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 4, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[4] == null) {
        bootstrapSites[4] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[4];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 弹(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 2, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[2] == null) {
        bootstrapSites[2] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""),
            type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[2];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static Object 嫣(Object caller, String name, MethodType type)
  {
    // Bootstrap slot 3, same resolve-and-cache steps.
    try
    {
      if (bootstrapSites == null) {
        bootstrapSites = new Object[11];
      }
      if (bootstrapSites[3] == null) {
        bootstrapSites[3] = new ConstantCallSite(MethodHandles.lookup()
            .findVirtual(Class.forName(ConfigCrypto.decode("")),
            ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapSites[3];
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Throws its argument unchanged, checked or not, by casting to the inferred type T. The
   * RuntimeException return type exists only so callers can write throw; the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  // Each invocation site below is linked once through its own cell and then invoked through the linked call site.
  private static void moveStand(Stand stand, Location location)
  {
    // Cell 0 holds the call site for this helper. A null cell means no link attempt has been
    // stored yet.
    LinkCell linked = LinkCell.cells.get(0);
    if (linked == null)
    {
      try
      {
        // Passes Lookup, name and type to the bootstrap handle from cell 1; LinkCell.site checks
        // the result is a CallSite whose target type equals moveStandType.
        linked = LinkCell.keep(0, LinkCell.site(moveStandBootstrap(), MethodHandles.lookup(), "", moveStandType()), null);
      }
      catch (LinkageError error)
      {
        // A LinkageError, including the BootstrapMethodError from LinkCell.site, is stored so that
        // every later call rethrows it instead of retrying the link.
        linked = LinkCell.keep(0, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(stand, location);
    }
    catch (Throwable thrown)
    {
      // Rethrows the error from get() or any exception from the target unchanged. Because
      // invokeExact needs an exact type, the symbolic type (Stand, Location)void here must stay
      // equal to moveStandType.
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle moveStandBootstrap()
  {
    // Cell 1 caches the bootstrap handle shared by moveStand and moveStand2.
    LinkCell linked = LinkCell.cells.get(1);
    if (linked == null)
    {
      try
      {
        // The lookup expects a static method of Hologram with bootstrapType, which is the
        // signature shared by the bootstrap methods above.
        linked = LinkCell.keep(1, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        // Converts the reflective exception into the matching LinkageError before caching it.
        linked = LinkCell.keep(1, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(1, null, error);
      }
    }
    // Either returns the cached handle or throws the cached error.
    return (MethodHandle) linked.get();
  }
  
  private static MethodType bootstrapType()
  {
    // (Object, String, MethodType) returning Object. LinkCell.site's Lookup argument is passed as
    // the Object parameter.
    return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
  }
  
  private static MethodType moveStandType()
  {
    // Must equal the symbolic type of the invokeExact call in moveStand and moveStand2.
    return MethodType.methodType(void.class, Stand.class, Location.class);
  }
  
  private static void moveLine(ItemLine line, Location location)
  {
    // Cell 2 holds the line-moving call site, used only by the constructor.
    LinkCell linked = LinkCell.cells.get(2);
    if (linked == null)
    {
      try
      {
        // Uses the bootstrap handle cached in cell 3.
        linked = LinkCell.keep(2, LinkCell.site(moveLineBootstrap(), MethodHandles.lookup(), "", moveLineType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(2, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(line, location);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  /**
   * Cell 3 caches the bootstrap handle for moveLine, with the same error mapping as cell 1.
   */
  private static MethodHandle moveLineBootstrap()
  {
    LinkCell linked = LinkCell.cells.get(3);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(3, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(3, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(3, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType moveLineType()
  {
    return MethodType.methodType(void.class, ItemLine.class, Location.class);
  }
  
  private static void sendPacket1(Main plugin, Player player, Object packet)
  {
    // Cell 4 holds the first of the eleven send call sites. Each send helper has its own cell, but
    // all get their bootstrap handle from cell 5.
    LinkCell linked = LinkCell.cells.get(4);
    if (linked == null)
    {
      try
      {
        // The target is called with plugin, player and packet; sendPacketType fixes the packet
        // parameter as Object, so any packet type fits.
        linked = LinkCell.keep(4, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(4, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle sendPacketBootstrap()
  {
    // Cell 5 caches the bootstrap handle shared by sendPacket1 through sendPacket11.
    LinkCell linked = LinkCell.cells.get(5);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(5, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(5, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(5, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType sendPacketType()
  {
    // Must equal the (Main, Player, Object)void symbolic type at each send helper's invokeExact.
    return MethodType.methodType(void.class, Main.class, Player.class, Object.class);
  }
  
  private static PacketPlayOutSpawnEntity spawnItemPacket(ItemLine line)
  {
    // Cell 6 holds the call site that builds the item spawn packet for the constructor;
    // spawnItemPacket2 uses cell 20 for the same bootstrap.
    LinkCell linked = LinkCell.cells.get(6);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(6, LinkCell.site(spawnItemPacketBootstrap(), MethodHandles.lookup(), "", spawnItemPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(6, null, error);
      }
    }
    try
    {
      // The cast is part of the invokeExact type. Without it, the symbolic return type would be
      // Object and would no longer match spawnItemPacketType.
      return (PacketPlayOutSpawnEntity) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle spawnItemPacketBootstrap()
  {
    // Cell 7 caches the bootstrap handle shared by both item spawn helpers.
    LinkCell linked = LinkCell.cells.get(7);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(7, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(7, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(7, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType spawnItemPacketType()
  {
    return MethodType.methodType(PacketPlayOutSpawnEntity.class, ItemLine.class);
  }
  
  private static void sendPacket2(Main plugin, Player player, Object packet)
  {
    // Cell 8, the constructor's second send, which carries the item metadata packet.
    LinkCell linked = LinkCell.cells.get(8);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(8, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(8, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutEntityMetadata itemMetadataPacket(ItemLine line)
  {
    // Cell 9 holds the metadata call site for the constructor; itemMetadataPacket2 links the same
    // bootstrap into cell 22.
    LinkCell linked = LinkCell.cells.get(9);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(9, LinkCell.site(itemMetadataPacketBootstrap(), MethodHandles.lookup(), "", itemMetadataPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(9, null, error);
      }
    }
    try
    {
      // The cast keeps the invokeExact return type equal to itemMetadataPacketType.
      return (PacketPlayOutEntityMetadata) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle itemMetadataPacketBootstrap()
  {
    // Cell 10 caches the bootstrap handle shared by both metadata helpers.
    LinkCell linked = LinkCell.cells.get(10);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(10, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(10, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(10, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType itemMetadataPacketType()
  {
    return MethodType.methodType(PacketPlayOutEntityMetadata.class, ItemLine.class);
  }
  
  private static void sendPacket3(Main plugin, Player player, Object packet)
  {
    // Cell 11, the constructor's third send, which carries the stand spawn packet.
    LinkCell linked = LinkCell.cells.get(11);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(11, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(11, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutSpawnEntityLiving standSpawnPacket(Stand stand)
  {
    // Cell 12 holds the stand spawn call site for the constructor; respawn's copy uses cell 24.
    LinkCell linked = LinkCell.cells.get(12);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(12, LinkCell.site(standSpawnPacketBootstrap(), MethodHandles.lookup(), "", standSpawnPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(12, null, error);
      }
    }
    try
    {
      // The cast to PacketPlayOutSpawnEntityLiving makes the call type match standSpawnPacketType
      // exactly.
      return (PacketPlayOutSpawnEntityLiving) ((CallSite) linked.get()).getTarget().invokeExact(stand);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle standSpawnPacketBootstrap()
  {
    // Cell 13 caches the bootstrap handle for both stand spawn helpers.
    LinkCell linked = LinkCell.cells.get(13);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(13, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(13, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(13, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType standSpawnPacketType()
  {
    return MethodType.methodType(PacketPlayOutSpawnEntityLiving.class, Stand.class);
  }
  
  private static void sendPacket4(Main plugin, Player player, Object packet)
  {
    // Cell 14, the constructor's fourth send, which carries the attach packet.
    LinkCell linked = LinkCell.cells.get(14);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(14, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(14, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutAttachEntity attachPacket(Stand stand, int entityId)
  {
    // Cell 15 holds the attach call site for the constructor; attachPacket2 uses cell 26.
    LinkCell linked = LinkCell.cells.get(15);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(15, LinkCell.site(attachPacketBootstrap(), MethodHandles.lookup(), "", attachPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(15, null, error);
      }
    }
    try
    {
      // The int parameter is passed unboxed, matching attachPacketType's int.class exactly; an
      // Integer here would fail invokeExact.
      return (PacketPlayOutAttachEntity) ((CallSite) linked.get()).getTarget().invokeExact(stand, entityId);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle attachPacketBootstrap()
  {
    // Cell 16 caches the bootstrap handle for both attach helpers.
    LinkCell linked = LinkCell.cells.get(16);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(16, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(16, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(16, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType attachPacketType()
  {
    return MethodType.methodType(PacketPlayOutAttachEntity.class, Stand.class, int.class);
  }
  
  private static int entityId(ItemLine line)
  {
    // Cell 17 holds the entity id call site used by the constructor; entityId2 uses cell 27.
    LinkCell linked = LinkCell.cells.get(17);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(17, LinkCell.site(entityIdBootstrap(), MethodHandles.lookup(), "", entityIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(17, null, error);
      }
    }
    try
    {
      // The (int) cast gives the call an int return type, matching entityIdType.
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle entityIdBootstrap()
  {
    // Cell 18 caches the bootstrap handle for both entity id helpers.
    LinkCell linked = LinkCell.cells.get(18);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(18, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(18, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(18, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType entityIdType()
  {
    return MethodType.methodType(int.class, ItemLine.class);
  }
  
  private static void sendPacket5(Main plugin, Player player, Object packet)
  {
    // Cell 19, the first of respawn's four sends.
    LinkCell linked = LinkCell.cells.get(19);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(19, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(19, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutSpawnEntity spawnItemPacket2(ItemLine line)
  {
    // Cell 20, respawn's item spawn call site, bootstrapped through cell 7.
    LinkCell linked = LinkCell.cells.get(20);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(20, LinkCell.site(spawnItemPacketBootstrap(), MethodHandles.lookup(), "", spawnItemPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(20, null, error);
      }
    }
    try
    {
      return (PacketPlayOutSpawnEntity) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static void sendPacket6(Main plugin, Player player, Object packet)
  {
    // Cell 21, respawn's second send.
    LinkCell linked = LinkCell.cells.get(21);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(21, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(21, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutEntityMetadata itemMetadataPacket2(ItemLine line)
  {
    // Cell 22, respawn's metadata call site, bootstrapped through cell 10.
    LinkCell linked = LinkCell.cells.get(22);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(22, LinkCell.site(itemMetadataPacketBootstrap(), MethodHandles.lookup(), "", itemMetadataPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(22, null, error);
      }
    }
    try
    {
      return (PacketPlayOutEntityMetadata) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static void sendPacket7(Main plugin, Player player, Object packet)
  {
    // Cell 23, respawn's third send.
    LinkCell linked = LinkCell.cells.get(23);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(23, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(23, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutSpawnEntityLiving standSpawnPacket2(Stand stand)
  {
    // Cell 24, respawn's stand spawn call site, bootstrapped through cell 13.
    LinkCell linked = LinkCell.cells.get(24);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(24, LinkCell.site(standSpawnPacketBootstrap(), MethodHandles.lookup(), "", standSpawnPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(24, null, error);
      }
    }
    try
    {
      return (PacketPlayOutSpawnEntityLiving) ((CallSite) linked.get()).getTarget().invokeExact(stand);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static void sendPacket8(Main plugin, Player player, Object packet)
  {
    // Cell 25, respawn's fourth send.
    LinkCell linked = LinkCell.cells.get(25);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(25, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(25, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutAttachEntity attachPacket2(Stand stand, int entityId)
  {
    // Cell 26, respawn's attach call site, bootstrapped through cell 16.
    LinkCell linked = LinkCell.cells.get(26);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(26, LinkCell.site(attachPacketBootstrap(), MethodHandles.lookup(), "", attachPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(26, null, error);
      }
    }
    try
    {
      return (PacketPlayOutAttachEntity) ((CallSite) linked.get()).getTarget().invokeExact(stand, entityId);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static int entityId2(ItemLine line)
  {
    // Cell 27, respawn's entity id call site, bootstrapped through cell 18.
    LinkCell linked = LinkCell.cells.get(27);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(27, LinkCell.site(entityIdBootstrap(), MethodHandles.lookup(), "", entityIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(27, null, error);
      }
    }
    try
    {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static void moveStand2(Stand stand, Location location)
  {
    // Cell 28, teleport's stand move call site, sharing cell 1's bootstrap handle with moveStand.
    LinkCell linked = LinkCell.cells.get(28);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(28, LinkCell.site(moveStandBootstrap(), MethodHandles.lookup(), "", moveStandType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(28, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(stand, location);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static void sendPacket9(Main plugin, Player player, Object packet)
  {
    // Cell 29, teleport's send.
    LinkCell linked = LinkCell.cells.get(29);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(29, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(29, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutEntityTeleport teleportPacket(Stand stand)
  {
    // Cell 30 holds the stand teleport call site, used only by teleport.
    LinkCell linked = LinkCell.cells.get(30);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(30, LinkCell.site(teleportPacketBootstrap(), MethodHandles.lookup(), "", teleportPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(30, null, error);
      }
    }
    try
    {
      // The cast makes the call type equal teleportPacketType.
      return (PacketPlayOutEntityTeleport) ((CallSite) linked.get()).getTarget().invokeExact(stand);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle teleportPacketBootstrap()
  {
    // Cell 31 caches the bootstrap handle for the teleport packet helper.
    LinkCell linked = LinkCell.cells.get(31);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(31, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(31, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(31, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType teleportPacketType()
  {
    return MethodType.methodType(PacketPlayOutEntityTeleport.class, Stand.class);
  }
  
  private static void sendPacket10(Main plugin, Player player, Object packet)
  {
    // Cell 32, delete's first send, which carries the line's destroy packet.
    LinkCell linked = LinkCell.cells.get(32);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(32, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(32, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutEntityDestroy destroyItemPacket(ItemLine line)
  {
    // Cell 33 holds the call site that builds the destroy packet from the ItemLine.
    LinkCell linked = LinkCell.cells.get(33);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(33, LinkCell.site(destroyItemPacketBootstrap(), MethodHandles.lookup(), "", destroyItemPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(33, null, error);
      }
    }
    try
    {
      // The cast keeps the call type equal to destroyItemPacketType.
      return (PacketPlayOutEntityDestroy) ((CallSite) linked.get()).getTarget().invokeExact(line);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle destroyItemPacketBootstrap()
  {
    // Cell 34 caches the bootstrap handle for the line destroy helper.
    LinkCell linked = LinkCell.cells.get(34);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(34, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(34, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(34, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType destroyItemPacketType()
  {
    return MethodType.methodType(PacketPlayOutEntityDestroy.class, ItemLine.class);
  }
  
  private static void sendPacket11(Main plugin, Player player, Object packet)
  {
    // Cell 35, delete's second send, which carries the stand's destroy packet.
    LinkCell linked = LinkCell.cells.get(35);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(35, LinkCell.site(sendPacketBootstrap(), MethodHandles.lookup(), "", sendPacketType()), null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(35, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(plugin, player, packet);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static PacketPlayOutEntityDestroy destroyStandPacket(Stand stand)
  {
    // Cell 36 holds the call site that builds the destroy packet from the Stand.
    LinkCell linked = LinkCell.cells.get(36);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(36, LinkCell.site(destroyStandPacketBootstrap(), MethodHandles.lookup(), "", destroyStandPacketType()),
            null);
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(36, null, error);
      }
    }
    try
    {
      // The cast keeps the call type equal to destroyStandPacketType.
      return (PacketPlayOutEntityDestroy) ((CallSite) linked.get()).getTarget().invokeExact(stand);
    }
    catch (Throwable thrown)
    {
      throw LinkCell.pass(thrown);
    }
  }
  
  private static MethodHandle destroyStandPacketBootstrap()
  {
    // Cell 37 caches the bootstrap handle for the stand destroy helper.
    LinkCell linked = LinkCell.cells.get(37);
    if (linked == null)
    {
      try
      {
        linked = LinkCell.keep(37, MethodHandles.lookup().findStatic(Hologram.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = LinkCell.keep(37, null, LinkCell.failure(error));
      }
      catch (LinkageError error)
      {
        linked = LinkCell.keep(37, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType destroyStandPacketType()
  {
    return MethodType.methodType(PacketPlayOutEntityDestroy.class, Stand.class);
  }
  
  // Holds the linked value or the linkage error of one cell; the first stored result wins.
  private static final class LinkCell
  {
    /**
     * 38 slots, indices 0 to 37, each used by one helper above. Some bootstrap cells (1, 3, 5 and
     * so on) are read by several call-site helpers.
     */
    static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(38);
    /**
     * Either a CallSite or a bootstrap MethodHandle. Every keep call in this class sets exactly
     * one of value and error.
     */
    final Object value;
    /**
     * When set, get rethrows this same instance on every call.
     */
    final LinkageError error;
    
    LinkCell(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }
    
    /**
     * Stores a new cell only if the slot is still empty, then returns whatever the slot holds.
     * When two threads link at once, both end up with the first stored result and the other result
     * is dropped.
     */
    static LinkCell keep(int cell, Object value, LinkageError error)
    {
      cells.compareAndSet(cell, null, new LinkCell(value, error));
      // Reads back from the array rather than returning the new cell, so a lost compareAndSet
      // still returns the winning cell.
      return cells.get(cell);
    }
    
    Object get()
    {
      // A cached link error is thrown again here, so a failed link fails the same way on every
      // call.
      if (error != null) {
        throw error;
      }
      return value;
    }
    
    /**
     * Runs a bootstrap and checks that its result is a CallSite whose target type equals the
     * requested type. The arguments are expected as Lookup, name and MethodType, so arguments[2]
     * is the type.
     */
    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // The Lookup is passed into the bootstrap's Object parameter; invokeWithArguments adapts
        // the call to the handle's type.
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          // This ClassCastException and the WrongMethodTypeException below are not Errors, so the
          // final catch wraps them in a BootstrapMethodError that the helpers store as a
          // LinkageError.
          throw new ClassCastException();
        }
        // Example: moveStand asks for (Stand, Location)void; a cached site with any other target
        // type is rejected here.
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error)
      {
        // Errors pass through unwrapped. Only LinkageErrors among them are caught and cached by
        // the helpers; others propagate and leave the cell empty.
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }
    
    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }
    
    /**
     * Maps a reflective exception to a LinkageError so it can be cached in a cell.
     * IllegalAccessException becomes IllegalAccessError, NoSuchMethodException becomes
     * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and any other becomes
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException thrown)
    {
      // A LinkageError already present as the cause is returned as is, without a new wrapper.
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      // The default, kept when none of the three instanceof checks below matches; each match
      // replaces it, keeping the same message.
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The cause is the original exception's cause when it has one, otherwise the exception
      // itself, so the stack trace reaches the root failure.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }
    
    /**
     * Rethrows without wrapping or declaring checked exceptions, like sneakyThrow. Helpers write
     * throw LinkCell.pass(thrown), but the method never returns.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
}

/*
 * Handles player events for case blocks and their inventory. A right-click on a matching block is
 * cancelled, then either answered with a configured message or opens the case and records player
 * and case in data. Clicks in the matching inventory act only on raw slot 10, closing drops the
 * entry, and joining shows each hologram. Each static helper the handlers call is a method-handle
 * call site, linked on first use and cached in a Linkage cell. Linking runs a bootstrap method
 * here that finds the target by decoded names and caches a ConstantCallSite in callSites; a failed
 * link is stored and rethrown on later calls.
 */
package ru.calrovel.supremebox;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.calrovel.supremebox.api.Hologram;

/**
 * Registers itself from its own constructor, so creating one instance is enough to receive events.
 * The static call-site caches are shared by all instances, while data belongs to each instance.
 */
public class Listeners
implements Listener {
    /**
     * Maps each player who opened a case to that case. onInteract fills it, the click handler
     * reads it to find the case and to decide whether a click matters, and onInventoryClose clears
     * it. The field is private and removal only happens on close, so an entry lasts until that
     * player's inventory closes.
     */
    private HashMap<Player, Case> data;
    /**
     * Created lazily with 17 slots, and each bootstrap method below owns one fixed index. Once a
     * slot holds a ConstantCallSite, that bootstrap returns it without another lookup. It is
     * volatile so that a thread sees the array once another thread has assigned it.
     */
    private static volatile Object[] callSites;

    /**
     * Main.instance must be set before construction, because registerEvents attaches these
     * handlers to that plugin.
     */
    public Listeners() {
        Bukkit.getServer().getPluginManager().registerEvents(this, Main.instance);
        this.data = new HashMap<>();
    }

    /**
     * With ignoreCancelled, a right-click that another handler already cancelled is never treated
     * as a case use.
     */
    @EventHandler(ignoreCancelled=true)
    public void onInteract(PlayerInteractEvent e) {
        // The action test runs first, so getClickedBlock is only read for a block right-click,
        // where Bukkit supplies a block. An air click can have none. The block's location goes
        // with Main.instance to a linked (Main, Location)boolean check.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && Listeners.isCaseBlock(Main.instance, e.getClickedBlock().getLocation())) {
            // Cancelling stops the vanilla interaction with the block, whether the case then opens
            // or the player only gets the message.
            e.setCancelled(true);
            // A separate call site, typed (Main, Location)Case, is given the same location, so the
            // check and this lookup refer to one block.
            Case caze = Listeners.caseAt(Main.instance, e.getClickedBlock().getLocation());
            // When this linked check returns true, the player only gets a message, and nothing is
            // stored in data or opened.
            if (Listeners.isCaseUsed(caze)) {
                // Builds the message from the inside out. A string is read from Main.instance's
                // configuration under a decoded key, and two substitutions with decoded arguments
                // are applied. The outermost substitution inserts the player's name. Each step is
                // its own call site typed (String, CharSequence, CharSequence)String.
                e.getPlayer().sendMessage(Listeners.formatPlaceholder(Listeners.replacePlaceholder(Listeners.getConfig(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), e.getPlayer().getName()));
                return;
            }
            // The case is opened before the entry is stored. If openCase throws, data gets no
            // entry and later clicks are ignored for this player.
            Listeners.openCase(caze, e.getPlayer());
            // Passes data, the player and the case to a linked (HashMap, Object, Object)Object
            // call. The click handler later reads the case back for this player and casts it to
            // Case.
            Listeners.putData(this.data, e.getPlayer(), caze);
        }
    }

    /**
     * Not marked ignoreCancelled, so it still runs for clicks another handler already cancelled,
     * and cancels them again.
     */
    @EventHandler
    public void onInventoryInteract(InventoryClickEvent e) {
        // The clicker is cast to Player because data is keyed by Player. This value is the key for
        // every map call below.
        Player p = (Player)e.getWhoClicked();
        // Acts only when two tests pass. First, the player has an entry in data. Second, the
        // stored case's name after one substitution matches the open inventory's name after
        // another. The && makes sure the case is read only when an entry exists, and the
        // substitutions and the comparison are all linked calls.
        if (Listeners.hasData(this.data, p) && Listeners.titleMatches(Listeners.replaceCaseName(Listeners.getCaseName((Case)Listeners.getPlayerCase(this.data, p)), ConfigCrypto.decode(""), ConfigCrypto.decode("")), Listeners.replaceInventoryTitle(e.getInventory().getName(), ConfigCrypto.decode(""), ConfigCrypto.decode("")))) {
            // Every click in a matching inventory is cancelled, so items cannot be taken or moved
            // even outside slot 10.
            e.setCancelled(true);
            // Only raw slot 10 triggers anything. Raw slots number the top inventory first, so 10
            // is the eleventh slot of the case inventory, not a slot in the player's own
            // inventory.
            if (e.getRawSlot() == 10) {
                // The case is read from data again for this check. If the check returns true, the
                // player gets a configured message and the inventory stays open.
                if (Listeners.isCaseUsedInv((Case)Listeners.getPlayerCaseInv(this.data, p))) {
                    // Builds the message the same way as onInteract: read a string, apply two
                    // substitutions, then insert the player's name. Each step goes through this
                    // handler's own call sites.
                    p.sendMessage(Listeners.formatMessage(Listeners.replaceMessageText(Listeners.getConfigInv(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()));
                    return;
                }
                // The count comes from a linked (String, String)int call given the string
                // getCaseKey returns and the player's name. Only a result above zero grants the
                // reward. Zero or a negative result falls through to the close-and-message branch
                // below.
                if (Listeners.countItems(Listeners.getCaseKey((Case)Listeners.getPlayerCaseClick(this.data, p)), p.getName()) > 0) {
                    // The reward is given before the item is taken. If giveCaseReward throws, the
                    // removal and the close below do not run.
                    Listeners.giveCaseReward((Case)Listeners.getPlayerCaseReward(this.data, p), p);
                    // Removes exactly one unit, named by the string getCaseDisplayName returns.
                    // That wrapper and getCaseKey link through the same bootstrap handle, so the
                    // counted and removed items are named by one target's result.
                    Listeners.removeItems(Listeners.getCaseDisplayName((Case)Listeners.getPlayerCaseLast(this.data, p)), p.getName(), 1);
                    // Closing raises an InventoryCloseEvent, and onInventoryClose then drops this
                    // player's entry from data.
                    p.closeInventory();
                    return;
                }
                // Reached when the count is zero or less. The inventory closes first, which
                // removes the entry, and then the message is sent.
                p.closeInventory();
                // Another three-step message, built from its own configuration read and
                // substitution call sites.
                p.sendMessage(Listeners.formatInvMessage(Listeners.replaceInvMessageText(Listeners.getConfigInvLast(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()));
            }
        }
    }

    /**
     * Drops the player's entry. Once it is gone, the hasData guard in the click handler stops
     * later clicks from acting for this player.
     */
    @EventHandler(ignoreCancelled=true)
    public void onInventoryClose(InventoryCloseEvent e) {
        // Checked first, so closes by players without an entry do nothing. The check and the
        // removal are two separate linked calls on the same map and key.
        if (Listeners.hasDataClose(this.data, e.getPlayer())) {
            Listeners.removeData(this.data, e.getPlayer());
        }
    }

    /**
     * Shows every hologram in Main.instance.holograms to the joining player, with one linked call
     * per hologram. An empty collection makes this a no-op.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        for (Hologram hd : Main.instance.holograms) {
            Listeners.showHologram(hd, e.getPlayer());
        }
    }

    // Bootstrap methods: each resolves its target once and caches it as a constant call site.
    private static Object 拥(Object o, String s, MethodType type) {
        // o receives the caller's lookup and s the requested name, but neither is read. The target
        // comes from this class's own lookup and decoded class and member names.
        try {
            // Whichever bootstrap runs first creates the 17-slot array, and the others reuse it.
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 3 belongs to this bootstrap alone. Once it is filled, each call returns the
            // same ConstantCallSite, so every wrapper linked through this bootstrap shares one
            // target.
            if (callSites[3] == null) {
                // findVirtual wants the method's own signature without the receiver, so the first
                // parameter of the call-site type is dropped, and asType adapts the handle back to
                // the full type. For example, a site typed (HashMap, Object)Object looks up a
                // virtual method typed (Object)Object, and its receiver is then adapted to
                // HashMap.
                callSites[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[3];
        }
        catch (Throwable t) {
            // Any failure, such as a missing class or a failed lookup, is rethrown unchanged.
            // Linkage.site later wraps non-Error throwables in BootstrapMethodError.
            throw Listeners.rethrow(t);
        }
    }

    private static Object 㔬(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 8. No other bootstrap uses this index, so its cached site cannot be returned by
            // a different method.
            if (callSites[8] == null) {
                callSites[8] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[8];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object Ṽ(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            if (callSites[5] == null) {
                // findStatic takes the call-site type as it is, because a static target has no
                // receiver to drop. The following asType to the same type leaves the handle's type
                // unchanged.
                callSites[5] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
            }
            return callSites[5];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object ᵋ(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 14, with the same receiver-dropping lookup as slot 3.
            if (callSites[14] == null) {
                callSites[14] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[14];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 튐(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 13. Moving it to an index another bootstrap owns would make one method hand out
            // the other's cached site.
            if (callSites[13] == null) {
                callSites[13] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[13];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 缾(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 15. This cache is checked before any decoding or lookup, so later calls skip
            // both.
            if (callSites[15] == null) {
                callSites[15] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[15];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 氨(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 12. If the lookup below throws, the slot stays null and the next call to this
            // bootstrap tries again.
            if (callSites[12] == null) {
                callSites[12] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[12];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 謄(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 2 of the shared array.
            if (callSites[2] == null) {
                callSites[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[2];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 쉰(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 10. Its ConstantCallSite can never be retargeted, so the resolved method is
            // fixed for the life of the class.
            if (callSites[10] == null) {
                callSites[10] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[10];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 氳(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 16, the highest index, which is why the array has 17 slots.
            if (callSites[16] == null) {
                callSites[16] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[16];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 憲(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 6, with the same receiver-dropping lookup.
            if (callSites[6] == null) {
                callSites[6] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[6];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object ᨍ(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 4.
            if (callSites[4] == null) {
                callSites[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[4];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object ܩ(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 0, the lowest index in the array.
            if (callSites[0] == null) {
                callSites[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[0];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 䪈(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            if (callSites[7] == null) {
                // Slot 7 is the other static lookup. Like slot 5, it keeps the full call-site type
                // because there is no receiver.
                callSites[7] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
            }
            return callSites[7];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 挖(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 11.
            if (callSites[11] == null) {
                callSites[11] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[11];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object Ｋ(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 9.
            if (callSites[9] == null) {
                callSites[9] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[9];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    private static Object 䯮(Object o, String s, MethodType type) {
        try {
            if (callSites == null) {
                callSites = new Object[17];
            }
            // Slot 1.
            if (callSites[1] == null) {
                callSites[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return callSites[1];
        }
        catch (Throwable t) {
            throw Listeners.rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables pass through
        // without a throws clause. The RuntimeException return type only lets callers write throw,
        // and the method never returns normally.
        throw (T)t;
    }

    /**
     * A linked wrapper typed (Main, Location)boolean, with cell 0 for its call site and cell 1 for
     * its bootstrap handle. The first call links it, and each later call reads the cell and
     * invokes the cached target.
     */
    private static boolean isCaseBlock(Main m, Location loc) {
        // A null cell means the wrapper has not been linked yet. Two threads may both link, and
        // keep retains whichever result was stored first.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Passes this class's lookup, a name and the exact call-site type to the
                // bootstrap. site checks that the returned call site's target has exactly this
                // type.
                linked = Linkage.keep(0, Linkage.site(Listeners.bootstrapHandle0(), MethodHandles.lookup(), "", Listeners.isCaseBlockType()), null);
            }
            catch (LinkageError le) {
                // Caches any LinkageError, including one stored earlier for the bootstrap handle
                // that its get throws again inside this try. This wrapper then fails the same way
                // on every later call. Errors of other kinds are not caught and leave the cell
                // empty.
                linked = Linkage.keep(0, null, le);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly. The (boolean)
            // cast and the (Main, Location) argument types must stay as written, or
            // WrongMethodTypeException is thrown.
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(m, loc);
        }
        catch (Throwable t) {
            // Whatever the target throws, checked exceptions included, reaches the event handler
            // unchanged.
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds a static method of this class with the signature from bootstrapType and caches the
     * handle in cell 1. Linkage.site later invokes this handle.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                // A reflective lookup failure is turned into the matching LinkageError and cached,
                // so get throws it again on every call.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(1, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The signature each bootstrap method here has. site invokes it with the lookup, the name and
     * the call-site type, in that order.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    /**
     * The exact type of the isCaseBlock site. It must match both the invokeExact call and the type
     * the bootstrap adapts the target to.
     */
    private static MethodType isCaseBlockType() {
        return MethodType.methodType(Boolean.TYPE, Main.class, Location.class);
    }

    /**
     * Follows the same linking steps as isCaseBlock, using cells 2 and 3. It returns whatever Case
     * the target yields, cast so that invokeExact sees a Case return type.
     */
    private static Case caseAt(Main m, Location loc) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(Listeners.bootstrapHandle1(), MethodHandles.lookup(), "", Listeners.caseAtType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(2, null, le);
            }
        }
        try {
            // The (Case) cast is part of the exact call type, not a runtime narrowing of Object.
            return (Case)((CallSite)linked.get()).getTarget().invokeExact(m, loc);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(3, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType caseAtType() {
        return MethodType.methodType(Case.class, Main.class, Location.class);
    }

    /**
     * Uses cells 4 and 5. isCaseUsedInv goes through the same bootstrapHandle2, and that bootstrap
     * caches its site, so both wrappers invoke one target.
     */
    private static boolean isCaseUsed(Case c) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(Listeners.bootstrapHandle2(), MethodHandles.lookup(), "", Listeners.caseCheckType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(4, null, le);
            }
        }
        try {
            // The primitive boolean cast matches Boolean.TYPE in caseCheckType.
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(c);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 5 holds this handle. It is shared by isCaseUsed and isCaseUsedInv, so a lookup failure
     * here breaks both checks.
     */
    private static MethodHandle bootstrapHandle2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(5, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(5, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes a Case and returns a primitive boolean.
     */
    private static MethodType caseCheckType() {
        return MethodType.methodType(Boolean.TYPE, Case.class);
    }

    /**
     * Uses cells 6 and 7. Eight wrappers typed (String, CharSequence, CharSequence)String link
     * through bootstrapHandle3. Each has its own cell, but all reach one cached target.
     */
    private static String formatPlaceholder(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(6, null, le);
            }
        }
        try {
            // The (String) cast and the three argument types match stringReplaceType exactly.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            // The caught throwable is named t2 because t is already the first CharSequence
            // parameter.
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 7. It is shared by all eight string-substitution wrappers, so a failure here breaks
     * every message and the title match at once.
     */
    private static MethodHandle bootstrapHandle3() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(7, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(7, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The return type is String, while the two replacement arguments are widened to CharSequence.
     */
    private static MethodType stringReplaceType() {
        return MethodType.methodType(String.class, String.class, CharSequence.class, CharSequence.class);
    }

    /**
     * Uses only cell 8. It has no handle cell of its own and reuses cell 7 through
     * bootstrapHandle3.
     */
    private static String replacePlaceholder(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(8, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cells 9 and 10. getConfigInv and getConfigInvLast reuse bootstrapHandle4, so all three
     * read the configuration through one target. The handlers call getString on the result at
     * once, so a null result would fail there.
     */
    private static FileConfiguration getConfig(Main m) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(Listeners.bootstrapHandle4(), MethodHandles.lookup(), "", Listeners.configType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(9, null, le);
            }
        }
        try {
            return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(m);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 10. This handle is shared by the three configuration wrappers.
     */
    private static MethodHandle bootstrapHandle4() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(10, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(10, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes Main and returns FileConfiguration.
     */
    private static MethodType configType() {
        return MethodType.methodType(FileConfiguration.class, Main.class);
    }

    /**
     * Uses cells 11 and 12. It is a void site, so invokeExact appears as a bare statement with no
     * cast, matching the void return in openCaseType.
     */
    private static void openCase(Case c, Player p) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(Listeners.bootstrapHandle5(), MethodHandles.lookup(), "", Listeners.openCaseType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(11, null, le);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(c, p);
        }
        catch (Throwable t) {
            // A failure while opening reaches onInteract, which then skips storing the entry.
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle5() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(12, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(12, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * giveCaseReward uses this type too, but links through a different bootstrap handle.
     */
    private static MethodType openCaseType() {
        return MethodType.methodType(Void.TYPE, Case.class, Player.class);
    }

    /**
     * Uses cells 13 and 14. The raw HashMap parameter and the Object arguments match mapPutType
     * exactly, as invokeExact needs. The (Object) cast fixes the call's return type.
     */
    private static Object putData(HashMap p, Object t, Object u) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(Listeners.bootstrapHandle6(), MethodHandles.lookup(), "", Listeners.mapPutType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(13, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 14, used only by putData.
     */
    private static MethodHandle bootstrapHandle6() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(14, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(14, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes a raw HashMap and two Object values, so any key and value types pass through
     * unchecked.
     */
    private static MethodType mapPutType() {
        return MethodType.methodType(Object.class, HashMap.class, Object.class, Object.class);
    }

    /**
     * Uses cells 15 and 16. hasDataClose shares bootstrapHandle7, and so the same target, which
     * means the click and close handlers test the map the same way.
     */
    private static boolean hasData(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(Listeners.bootstrapHandle7(), MethodHandles.lookup(), "", Listeners.mapHasType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(15, null, le);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 16. This handle is shared by hasData and hasDataClose.
     */
    private static MethodHandle bootstrapHandle7() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(16, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(16, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType mapHasType() {
        return MethodType.methodType(Boolean.TYPE, HashMap.class, Object.class);
    }

    /**
     * Uses cells 17 and 18. The click handler passes the substituted case name first and the
     * substituted inventory name second.
     */
    private static boolean titleMatches(String t, String u) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(Listeners.bootstrapHandle8(), MethodHandles.lookup(), "", Listeners.stringEqualsType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(17, null, le);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 18, used only by titleMatches.
     */
    private static MethodHandle bootstrapHandle8() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(18, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(18, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes two Strings and returns a primitive boolean.
     */
    private static MethodType stringEqualsType() {
        return MethodType.methodType(Boolean.TYPE, String.class, String.class);
    }

    /**
     * Uses cell 19. Its input is the name getCaseName returns for the player's stored case.
     */
    private static String replaceCaseName(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(19, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cells 20 and 21. It is typed (Case)String like getCaseKey and getCaseDisplayName, but
     * links through its own bootstrap handle.
     */
    private static String getCaseName(Case c) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(Listeners.bootstrapHandle9(), MethodHandles.lookup(), "", Listeners.caseNameType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(20, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(c);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 21, used only by getCaseName.
     */
    private static MethodHandle bootstrapHandle9() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(21, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(21, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType caseNameType() {
        return MethodType.methodType(String.class, Case.class);
    }

    /**
     * Uses cells 22 and 23. Five reads of the player's case go through bootstrapHandle10, one for
     * each use in the click handler, and each has its own cell. All reach one target, and the
     * handler casts each result to Case.
     */
    private static Object getPlayerCase(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(Listeners.bootstrapHandle10(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(22, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 23. This handle is shared by the five case reads.
     */
    private static MethodHandle bootstrapHandle10() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(23, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(23, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The same (HashMap, Object)Object type serves the five reads and removeData.
     */
    private static MethodType mapGetType() {
        return MethodType.methodType(Object.class, HashMap.class, Object.class);
    }

    /**
     * Uses cell 24. The substitution is applied to the open inventory's name before that name is
     * compared with the case name.
     */
    private static String replaceInventoryTitle(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(24, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 25 and reuses the isCaseUsed bootstrap held in cell 5.
     */
    private static boolean isCaseUsedInv(Case c) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(Listeners.bootstrapHandle2(), MethodHandles.lookup(), "", Listeners.caseCheckType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(25, null, le);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(c);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 26. It reads the case for the slot-10 check.
     */
    private static Object getPlayerCaseInv(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(Listeners.bootstrapHandle10(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(26, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 27. This is the outer substitution that inserts the player's name into the first
     * click-handler message.
     */
    private static String formatMessage(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(27, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 28. This is the inner substitution applied to that message's configured string.
     */
    private static String replaceMessageText(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(28, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 29. It reads the configuration for the first click-handler message.
     */
    private static FileConfiguration getConfigInv(Main m) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(Listeners.bootstrapHandle4(), MethodHandles.lookup(), "", Listeners.configType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(29, null, le);
            }
        }
        try {
            return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(m);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cells 30 and 31. The first argument is a case string and the second is the player's
     * name, and the int result is compared with zero.
     */
    private static int countItems(String str, String str2) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(Listeners.bootstrapHandle11(), MethodHandles.lookup(), "", Listeners.countItemsType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(30, null, le);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(str, str2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 31, used only by countItems.
     */
    private static MethodHandle bootstrapHandle11() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(31, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(31, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The return type is a primitive int, matching the (int) cast in countItems.
     */
    private static MethodType countItemsType() {
        return MethodType.methodType(Integer.TYPE, String.class, String.class);
    }

    /**
     * Uses cells 32 and 33. getCaseDisplayName links through the same bootstrapHandle12, so the
     * string used to count items and the one used to remove them come from one target.
     */
    private static String getCaseKey(Case c) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(Listeners.bootstrapHandle12(), MethodHandles.lookup(), "", Listeners.caseNameType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(32, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(c);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 33. This handle is shared by getCaseKey and getCaseDisplayName.
     */
    private static MethodHandle bootstrapHandle12() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(33, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(33, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Uses cell 34. It reads the case whose key string is counted.
     */
    private static Object getPlayerCaseClick(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(Listeners.bootstrapHandle10(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(34, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cells 35 and 36. It has the same type as openCase but links through bootstrapHandle13.
     */
    private static void giveCaseReward(Case c, Player p) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(Listeners.bootstrapHandle13(), MethodHandles.lookup(), "", Listeners.openCaseType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(35, null, le);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(c, p);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 36, used only by giveCaseReward.
     */
    private static MethodHandle bootstrapHandle13() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(36, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(36, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Uses cell 37. It reads the case that is passed to giveCaseReward.
     */
    private static Object getPlayerCaseReward(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(Listeners.bootstrapHandle10(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(37, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cells 38 and 39. The count is a primitive int, matching Integer.TYPE in
     * removeItemsType, and the click handler passes 1 at its only call.
     */
    private static void removeItems(String str, String str2, int n) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(Listeners.bootstrapHandle14(), MethodHandles.lookup(), "", Listeners.removeItemsType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(38, null, le);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(str, str2, n);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 39, used only by removeItems.
     */
    private static MethodHandle bootstrapHandle14() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(39, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(39, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes two Strings and a primitive int, and returns void.
     */
    private static MethodType removeItemsType() {
        return MethodType.methodType(Void.TYPE, String.class, String.class, Integer.TYPE);
    }

    /**
     * Uses cell 40. It reads the name given to removeItems through the same handle as getCaseKey.
     */
    private static String getCaseDisplayName(Case c) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(Listeners.bootstrapHandle12(), MethodHandles.lookup(), "", Listeners.caseNameType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(40, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(c);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 41. It reads the case whose name is passed to removeItems.
     */
    private static Object getPlayerCaseLast(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(Listeners.bootstrapHandle10(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(41, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 42. This is the outer substitution for the message sent when the count is not
     * positive.
     */
    private static String formatInvMessage(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(42, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 43. This is the inner substitution for that same message.
     */
    private static String replaceInvMessageText(String str, CharSequence t, CharSequence u) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(Listeners.bootstrapHandle3(), MethodHandles.lookup(), "", Listeners.stringReplaceType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(43, null, le);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(str, t, u);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cell 44. It reads the configuration for that last message.
     */
    private static FileConfiguration getConfigInvLast(Main m) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(Listeners.bootstrapHandle4(), MethodHandles.lookup(), "", Listeners.configType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(44, null, le);
            }
        }
        try {
            return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(m);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 45 and reuses the hasData handle from cell 16.
     */
    private static boolean hasDataClose(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(Listeners.bootstrapHandle7(), MethodHandles.lookup(), "", Listeners.mapHasType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(45, null, le);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Uses cells 46 and 47. It has the map-read type (HashMap, Object)Object but links through its
     * own bootstrapHandle15. onInventoryClose ignores the value it returns.
     */
    private static Object removeData(HashMap p, Object t) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(Listeners.bootstrapHandle15(), MethodHandles.lookup(), "", Listeners.mapGetType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(46, null, le);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p, t);
        }
        catch (Throwable t2) {
            throw Linkage.pass(t2);
        }
    }

    /**
     * Cell 47, used only by removeData.
     */
    private static MethodHandle bootstrapHandle15() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(47, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(47, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Uses cells 48 and 49, the last of the 50 cells. A new wrapper needs a larger array, or
     * AtomicReferenceArray throws IndexOutOfBoundsException.
     */
    private static void showHologram(Hologram h, Player p) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(Listeners.bootstrapHandle16(), MethodHandles.lookup(), "", Listeners.hologramType()), null);
            }
            catch (LinkageError le) {
                linked = Linkage.keep(48, null, le);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(h, p);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 49, used only by showHologram.
     */
    private static MethodHandle bootstrapHandle16() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, MethodHandles.lookup().findStatic(Listeners.class, "", Listeners.bootstrapType()), null);
            }
            catch (ReflectiveOperationException e) {
                linked = Linkage.keep(49, null, Linkage.failure(e));
            }
            catch (LinkageError le) {
                linked = Linkage.keep(49, null, le);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Takes a Hologram and a Player, and returns void.
     */
    private static MethodType hologramType() {
        return MethodType.methodType(Void.TYPE, Hologram.class, Player.class);
    }

    // Caches each resolved call site or handle, or the linkage error that resolving it produced.
    private static final class Linkage
    {
        /**
         * Fixed at 50 cells, and each wrapper and each handle getter owns one index. Reusing an
         * index would give one caller another's call site or handle, and invokeExact would then
         * fail or run the wrong target.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(50);
        /**
         * When this is set, get throws it instead of returning value. Each keep call passes null
         * for either value or error.
         */
        final LinkageError error;
        final Object value;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty cell, so the first stored result wins. The method
         * returns the cell's current content, which may be another thread's result rather than the
         * one just built.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(i, null, new Linkage(value, error));
            return Linkage.cells.get(i);
        }

        /**
         * A stored error is thrown again on every call, so a failed link stays failed for the life
         * of the class.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args holds the lookup, the name and the call-site type. The bootstrap's result must be a
         * CallSite whose target type equals args[2].
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object c = bootstrap.invokeWithArguments(args);
                // A non-CallSite result raises ClassCastException, which the catch below wraps.
                if (!(c instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType the wrapper expects. A mismatch is caught here, once
                // at link time, instead of on every invokeExact.
                if (!((CallSite)c).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return c;
            }
            catch (Error e) {
                // Errors, including LinkageErrors from the bootstrap, pass through unchanged so
                // the wrapper can cache them.
                throw e;
            }
            catch (Throwable t) {
                // Anything else becomes a BootstrapMethodError, including the two exceptions
                // thrown above. That is a LinkageError, so the calling wrapper caches it.
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Runs a bootstrap whose first parameter is a Lookup. Its result passes through an
         * identity handle for the class in args[2], which casts it to that class, and a mismatch
         * ends as a BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                // Rejects a bootstrap with fewer than two parameters, or with a first parameter
                // that is not Lookup.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective lookup failure into the LinkageError a linker would raise. For
         * example, a NoSuchMethodException with no cause yields a NoSuchMethodError with the same
         * message, caused by that exception. Unlisted types fall back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            // IllegalAccessError, NoSuchMethodError and NoSuchFieldError all extend
            // IncompatibleClassChangeError, so each can replace this default in the same variable.
            IncompatibleClassChangeError e = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                e = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(ex.getMessage());
            }
            // The original failure stays in the cause chain: its own cause if it has one,
            // otherwise the exception itself.
            e.initCause(ex.getCause() == null ? ex : ex.getCause());
            return e;
        }

        /**
         * The same unchecked rethrow as rethrow above. Every wrapper uses it, so a target's
         * checked exception reaches the event handler unchanged.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }

}

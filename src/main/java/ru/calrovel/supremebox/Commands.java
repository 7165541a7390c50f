/*
 * Handles one command. After a permission check it either sends a configured list of help lines or
 * dispatches on the first argument to one of six subcommand branches. Each branch checks argument
 * counts, and three of them also require an integer fourth argument, before it runs an action and
 * replies with text built from the configuration. Many calls go through a private linkSite helper:
 * on first use it asks a bootstrap handle for a CallSite, stores the result or the LinkageError in
 * a shared CallLinkage cell, and from then on invokes the stored target with invokeExact. The 19
 * bootstrap methods each resolve their target from decoded class and method names and memoize a
 * ConstantCallSite in callSites. Both stores are static, so the first stored result for each cell
 * lasts for the life of the class.
 */
package ru.calrovel.supremebox;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Has no instance fields. All shared state lives in the static callSites array and the CallLinkage
 * cells, so every instance uses the same linked call sites.
 */
public class Commands implements CommandExecutor
{
  /**
   * Returns false only when linkSite94 throws NumberFormatException and true when it returns
   * normally. Any other Throwable, including a stored LinkageError, propagates to the caller. The
   * three integer subcommands call this before linkSite55, linkSite67 or linkSite88 convert the
   * same text to int.
   */
  public boolean isInteger(String string)
  {
    try
    {
      // The returned Integer is dropped; only whether the call completes matters, and the
      // conversion is done again later by an int-returning link site.
      linkSite94(string);
    }
    catch (NumberFormatException e)
    {
      // NumberFormatException is the only exception turned into false; nothing else is caught
      // here.
      return false;
    }
    return true;
  }
  
  /**
   * Returns true whenever the input was handled, even when an error or usage reply was sent. It
   * returns false only when args[0] matches none of the six subcommand keys, which makes Bukkit
   * show the command's usage text. Each branch tests its preconditions in order and returns after
   * the first failed one, so a failed check sends exactly one reply and changes nothing.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The permission node is a decoded string. The check runs before the no-argument help, so a
    // sender without it gets the denial reply for every form of the command.
    if (!sender.hasPermission(ConfigCrypto.decode("")))
    {
      // The reply text is read from the configuration returned by linkSite1 and passed, with two
      // decoded values, through linkSite0, a String(String, CharSequence, CharSequence) call. If
      // the configured path is missing, getString yields null, and what happens next depends on
      // linkSite0's linked target.
      sender.sendMessage(linkSite0(linkSite1(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      // Returning true here keeps Bukkit from also sending its usage message to a denied sender.
      return true;
    }
    // With no arguments, every line of a configured string list is sent in order, each through
    // linkSite3 with the same two decoded values. An empty list sends nothing but still returns
    // true.
    if (args.length == 0)
    {
      // linkSite2 supplies the configuration, and getStringList is evaluated once before the loop
      // starts.
      for (String line : linkSite2(Main.instance).getStringList(ConfigCrypto.decode(""))) {
        sender.sendMessage(linkSite3(line, ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      }
      return true;
    }
    // First subcommand. linkSite4 is a boolean(String, String) test of args[0] against a decoded
    // key. The branches are tested in source order and the first match wins, so if two keys both
    // matched args[0], the later branch could never run.
    if (linkSite4(args[0], ConfigCrypto.decode("")))
    {
      // Needs args[1] and args[2]. With only two arguments (length 2), the configured usage reply
      // is sent and nothing is changed.
      if (args.length < 3)
      {
        sender.sendMessage(linkSite5(linkSite6(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // linkSite7 is a void (Main, String, String) call taking Main.instance, args[1] and args[2].
      // Anything it throws leaves onCommand before the confirmation is built.
      linkSite7(Main.instance, args[1], args[2]);
      // The confirmation is built inside out. linkSite11 gives the configuration, linkSite10
      // applies two decoded values to the stored text, linkSite9 works in args[1] and linkSite8
      // works in args[2]. Each step is a separate link site with its own cell.
      sender.sendMessage(linkSite8(linkSite9(linkSite10(linkSite11(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), args[2]));
      return true;
    }
    // Second subcommand. It adds an entry holding the looked-at block's world and coordinates plus
    // args[2] to a list keyed from args[1], so it needs a player as the sender.
    if (linkSite12(args[0], ConfigCrypto.decode("")))
    {
      // Non-player senders are refused before the argument count is checked, so a console with too
      // few arguments still gets the player-only reply.
      if (!(sender instanceof Player))
      {
        sender.sendMessage(linkSite13(linkSite14(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // args[1] picks the existing configuration entry and args[2] is stored with the location, so
      // both are required.
      if (args.length < 3)
      {
        sender.sendMessage(linkSite15(linkSite16(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // The key starts as a StringBuilder seeded with a decoded value. linkSite18 combines it with
      // args[1] and linkSite17 turns it into a String. A location is added only when the
      // configuration from linkSite19 already contains that key, provided the two later key builds
      // produce the same text from the same inputs.
      if (!linkSite19(Main.instance).contains(linkSite17(linkSite18(new StringBuilder(ConfigCrypto.decode("")), args[1]))))
      {
        // The reply names the requested entry: linkSite21 applies two decoded values to the
        // configured text, then linkSite20 works in args[1].
        sender.sendMessage(linkSite20(linkSite21(linkSite22(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]));
        return true;
      }
      // This cast cannot fail, because non-player senders returned earlier.
      Player p = (Player)sender;
      // The target block is searched for up to 200 blocks along the player's line of sight, with
      // an empty set passed as the transparent-material set. The block's location has whole-number
      // coordinates, which getBlockX, getBlockY and getBlockZ read below.
      Location loc = p.getTargetBlock(new HashSet<>(), 200).getLocation();
      // Reads the current string list under a key rebuilt from the decoded seed and args[1].
      // getStringList gives an empty list when the path holds no list, so the first location for
      // an entry starts a fresh list.
      List<String> cases = linkSite25(Main.instance).getStringList(linkSite23(linkSite24(new StringBuilder(ConfigCrypto.decode("")), args[1])));
      // The entry is built left to right. The world name goes through linkSite36 and then
      // linkSite35 (both Object to String) and becomes the StringBuilder's initial text.
      // linkSite34 down to linkSite27 then add a decoded separator, X, a separator, Y, a
      // separator, Z, a separator and args[2], and linkSite26 produces the final String. For a
      // block at 10, 64, -5, the int sites linkSite33, linkSite31 and linkSite29 receive 10, 64
      // and -5 in that order.
      cases.add(linkSite26(linkSite27(linkSite28(linkSite29(linkSite30(linkSite31(linkSite32(linkSite33(linkSite34(new StringBuilder(linkSite35(linkSite36(loc.getWorld().getName()))), ConfigCrypto.decode("")), loc.getBlockX()), ConfigCrypto.decode("")), loc.getBlockY()), ConfigCrypto.decode("")), loc.getBlockZ()), ConfigCrypto.decode("")), args[2])));
      // The extended list replaces the old value under a key rebuilt through linkSite38 and
      // linkSite37. set changes only the in-memory configuration returned by linkSite39.
      linkSite39(Main.instance).set(linkSite37(linkSite38(new StringBuilder(ConfigCrypto.decode("")), args[1])), cases);
      // Three void (Main) calls follow, each with its own link site and its own bootstrap handle.
      // They run after set, so the configuration they can reach already holds the new entry.
      linkSite40(Main.instance);
      linkSite41(Main.instance);
      linkSite42(Main.instance);
      // The confirmation goes to p, which is the same object as sender. linkSite45 applies two
      // decoded values to the text from linkSite46, then linkSite44 works in args[1] and
      // linkSite43 works in args[2].
      p.sendMessage(linkSite43(linkSite44(linkSite45(linkSite46(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), args[2]));
      return true;
    }
    // Third subcommand, reachable by either of two decoded keys tested through separate link
    // sites. The || stops at the first match, so linkSite48 is not linked until some args[0] fails
    // the first key.
    if ((linkSite47(args[0], ConfigCrypto.decode(""))) || (linkSite48(args[0], ConfigCrypto.decode(""))))
    {
      // Needs args[1] through args[3], and args[3] must also pass isInteger.
      if (args.length < 4)
      {
        sender.sendMessage(linkSite83(linkSite84(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // Rejects args[3] before any action runs, so the int conversion in the next call only ever
      // receives text that linkSite94 accepted.
      if (!isInteger(args[3]))
      {
        sender.sendMessage(linkSite85(linkSite86(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // linkSite87 takes args[2] first and args[1] second, the reverse of their order on the
      // command line, followed by args[3] converted to int by linkSite88.
      linkSite87(args[2], args[1], linkSite88(args[3]));
      // Only players get the confirmation. A console invocation performs the action silently and
      // still returns true.
      if ((sender instanceof Player)) {
        // The message works in args[1], then args[3] as typed rather than the converted int, then
        // two decoded values, then args[2], each through its own three-argument link site.
        sender.sendMessage(linkSite89(linkSite90(linkSite91(linkSite92(linkSite93(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), args[3]), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[2]));
      }
      return true;
    }
    // Fourth subcommand. It has the same checks and argument order as the third, with linkSite54
    // as its action.
    if (linkSite49(args[0], ConfigCrypto.decode("")))
    {
      // Fewer than four arguments gets the usage reply read through linkSite51, before args[3] is
      // looked at.
      if (args.length < 4)
      {
        sender.sendMessage(linkSite50(linkSite51(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      if (!isInteger(args[3]))
      {
        sender.sendMessage(linkSite52(linkSite53(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // args[2] is passed before args[1], and args[3] is converted by linkSite55, which shares
      // bootstrapHandle13 with the other String-to-int sites.
      linkSite54(args[2], args[1], linkSite55(args[3]));
      if ((sender instanceof Player)) {
        // Built like the third subcommand's confirmation, with linkSite60 supplying the text and
        // linkSite56 applied last with args[2].
        sender.sendMessage(linkSite56(linkSite57(linkSite58(linkSite59(linkSite60(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), args[3]), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[2]));
      }
      return true;
    }
    // Fifth subcommand. It repeats the same pattern with linkSite66 as its action and linkSite67
    // for the conversion.
    if (linkSite61(args[0], ConfigCrypto.decode("")))
    {
      if (args.length < 4)
      {
        sender.sendMessage(linkSite62(linkSite63(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      if (!isInteger(args[3]))
      {
        sender.sendMessage(linkSite64(linkSite65(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // linkSite66 is linked through bootstrapHandle14, a handle no other site uses, although its
      // type matches linkSite54 and linkSite87.
      linkSite66(args[2], args[1], linkSite67(args[3]));
      if ((sender instanceof Player)) {
        sender.sendMessage(linkSite68(linkSite69(linkSite70(linkSite71(linkSite72(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), args[3]), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[2]));
      }
      return true;
    }
    // Sixth subcommand. It only reports a value: it needs args[1] and args[2] and changes nothing
    // itself.
    if (linkSite73(args[0], ConfigCrypto.decode("")))
    {
      if (args.length < 3)
      {
        sender.sendMessage(linkSite74(linkSite75(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
        return true;
      }
      // linkSite82 receives args[2] then args[1] and returns an int, which linkSite81 turns into
      // text. That text is worked in after args[1] and before two decoded values and args[2].
      // Unlike the three previous subcommands, this reply goes to any sender.
      sender.sendMessage(linkSite76(linkSite77(linkSite78(linkSite79(linkSite80(Main.instance).getString(ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[1]), ConfigCrypto.decode(""), linkSite81(linkSite82(args[2], args[1]))), ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), args[2]));
      return true;
    }
    // No subcommand key matched, so false lets Bukkit send the command's usage message.
    return false;
  }
  /**
   * Has one slot per bootstrap method, indexed 0 to 18. Whichever bootstrap method runs first
   * creates the array, and each slot is filled once with a ConstantCallSite that every later call
   * returns unchanged.
   */
  private static volatile Object[] callSites = null;
  
  // Bootstrap methods for the call sites below; each links one target once and caches it in callSites.
  private static Object 懟(Object o, String s, MethodType type)
  {
    // Links a static target into slot 17. The class and method come from decoded strings, and
    // findStatic uses the call-site type unchanged, so the method must have exactly that type and
    // the following asType is an identity adaptation. The o and s arguments passed in by
    // CallLinkage.site are not read.
    try
    {
      // Created on the first call to any of the 19 bootstrap methods. Its length must stay greater
      // than the highest slot index, 18.
      if (callSites == null) {
        callSites = new Object[19];
      }
      // Filled only once. A later site that reaches this method gets the same call site even if it
      // passes a different type, and CallLinkage.site then rejects the mismatched target type.
      if (callSites[17] == null) {
        // ConstantCallSite fixes the target permanently. Class.forName loads and initializes the
        // decoded class through this class's loader.
        callSites[17] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[17];
    }
    catch (Throwable undeclared)
    {
      // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and every other
      // failure leave unchanged through rethrow. CallLinkage.site later wraps any non-Error in
      // BootstrapMethodError.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Links a virtual target into slot 13. findVirtual expects the type without the receiver, so the
   * first parameter is dropped for the lookup and asType(type) puts it back. For example, a site
   * typed (Main)FileConfiguration would be looked up as a ()FileConfiguration method on the
   * decoded class.
   */
  private static Object ᵂ(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[13] == null) {
        // Where the site's first parameter type differs from the decoded class, asType inserts a
        // reference cast, so a receiver of the wrong class fails with ClassCastException when
        // invoked rather than at link time.
        callSites[13] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[13];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Same virtual pattern, stored in slot 1: the call site's first argument becomes the receiver of
   * the decoded method.
   */
  private static Object 憺(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[1] == null) {
        // The lookup type omits the receiver, and asType restores the full site type that
        // invokeExact in the link helper requires.
        callSites[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[1];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant stored in slot 2; the site type is used as is for findStatic.
   */
  private static Object 꼝(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[2] == null) {
        callSites[2] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[2];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 5. Like the other static bootstraps, the found method must already
   * match the requested type exactly, or findStatic fails.
   */
  private static Object 畤(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[5] == null) {
        callSites[5] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[5];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 9; the first parameter of the requested type is the receiver and is
   * dropped only for the lookup.
   */
  private static Object 䯋(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[9] == null) {
        callSites[9] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[9];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 16.
   */
  private static Object ﱉ(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[16] == null) {
        callSites[16] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[16];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 12. Once the slot is set, its call site is returned for every later
   * type passed in.
   */
  private static Object Û(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[12] == null) {
        callSites[12] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[12];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 7.
   */
  private static Object 㸜(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[7] == null) {
        callSites[7] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[7];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 14.
   */
  private static Object 茂(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[14] == null) {
        callSites[14] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[14];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 8.
   */
  private static Object 豟(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[8] == null) {
        callSites[8] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[8];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 18, the highest index, which is why the array has 19 entries.
   */
  private static Object 꽷(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[18] == null) {
        callSites[18] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[18];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 11.
   */
  private static Object 붮(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[11] == null) {
        callSites[11] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[11];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 4.
   */
  private static Object 췶(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[4] == null) {
        callSites[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[4];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 10.
   */
  private static Object 藠(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[10] == null) {
        callSites[10] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[10];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 6.
   */
  private static Object 쫲(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[6] == null) {
        callSites[6] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[6];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Static variant for slot 3.
   */
  private static Object 첛(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[3] == null) {
        callSites[3] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return callSites[3];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 15.
   */
  private static Object 쪚(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[15] == null) {
        callSites[15] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[15];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Virtual variant for slot 0. As in each bootstrap method, a failure leaves the slot null, so a
   * later call through a different cell would try the lookup again.
   */
  private static Object 휡(Object o, String s, MethodType type)
  {
    try
    {
      if (callSites == null) {
        callSites = new Object[19];
      }
      if (callSites[0] == null) {
        callSites[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[0];
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Throws its argument unchanged. T is inferred as RuntimeException at each call, so checked
   * exceptions escape the bootstrap methods without a throws clause. The declared return type only
   * lets callers write throw rethrow(x); the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast is erased, so no check happens at run time and the original Throwable object is
    // what gets thrown.
    throw (T) thrown;
  }
  
  /**
   * Link site in cell 0, used for the denial message's String(String, CharSequence, CharSequence)
   * call. On first use it takes the bootstrap from bootstrapHandle0 and asks CallLinkage.site for
   * a call site typed by methodType1. Either the call site or the LinkageError is stored, so a
   * failed link is never retried and every later call rethrows the same error.
   */
  private static String linkSite0(String first, CharSequence second, CharSequence third)
  {
    // A non-null cell means linking has already run, whether it succeeded or not.
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(0);
    if (cached == null) {
      try
      {
        // The values after the bootstrap handle become the bootstrap method's (Object, String,
        // MethodType) parameters: this class's lookup, a name string and the site type.
        cached = Commands.CallLinkage.keep(0, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        // Only LinkageError is caught. BootstrapMethodError from CallLinkage.site is one, and so
        // is an error stored by bootstrapHandle0, which its cached.get() rethrows inside this try.
        cached = Commands.CallLinkage.keep(0, null, e);
      }
    }
    try
    {
      // invokeExact requires the symbolic type to match the target exactly. The (String) cast and
      // the declared parameter types make the descriptor (String, CharSequence,
      // CharSequence)String; dropping the cast or changing a parameter type fails with
      // WrongMethodTypeException.
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      // Any Throwable from the target, checked or not, leaves unchanged through pass.
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Caches in cell 1 a static Commands method with the bootstrap signature from methodType0. Every
   * three-argument message site shares this handle, so all of them reach one bootstrap method and
   * receive one cached call site.
   */
  private static MethodHandle bootstrapHandle0()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(1);
    if (cached == null) {
      try
      {
        // findStatic needs an exact type match, so only the 19 bootstrap methods, which all share
        // the signature (Object, String, MethodType)Object, can be found here.
        cached = Commands.CallLinkage.keep(1, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        // Reflective failures are converted to the matching LinkageError by CallLinkage.failure,
        // so they can be stored and rethrown like any linkage error.
        cached = Commands.CallLinkage.keep(1, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        // A LinkageError raised by the lookup itself is stored as it is.
        cached = Commands.CallLinkage.keep(1, null, e);
      }
    }
    // After a failed lookup, each call throws the stored error, which the calling link site then
    // stores in its own cell.
    return (MethodHandle)cached.get();
  }
  
  /**
   * The bootstrap signature: a lookup passed as Object, a name, and the requested site type, with
   * the call site returned as Object.
   */
  private static MethodType methodType0()
  {
    return MethodType.methodType(Object.class, new Class[] { Object.class, String.class, MethodType.class });
  }
  
  /**
   * Type of the three-argument message sites. CallLinkage.site compares each linked target's type
   * with this value using equals, so a fresh MethodType instance is enough.
   */
  private static MethodType methodType1()
  {
    return MethodType.methodType(String.class, new Class[] { String.class, CharSequence.class, CharSequence.class });
  }
  
  /**
   * Cell 2 supplies the configuration for the denial message. The site type is
   * (Main)FileConfiguration, and Main.instance is the target's only argument.
   */
  private static FileConfiguration linkSite1(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(2);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(2, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(2, null, e);
      }
    }
    try
    {
      // The FileConfiguration cast is part of the exact call type. A target declared to return a
      // subtype would still need the site type to say FileConfiguration.
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 3 holds the bootstrap handle shared by every (Main)FileConfiguration site except
   * linkSite19, which has its own handle.
   */
  private static MethodHandle bootstrapHandle1()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(3);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(3, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(3, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(3, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Type of the configuration-supplying sites, taking the Main instance as the single parameter.
   */
  private static MethodType methodType2()
  {
    return MethodType.methodType(FileConfiguration.class, new Class[] { Main.class });
  }
  
  /**
   * Cell 4 supplies the configuration for the help list. It shares bootstrapHandle1, so it
   * receives the same cached call site as linkSite1.
   */
  private static FileConfiguration linkSite2(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(4);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(4, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(4, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 5 is applied to each help line. Linking happens on the first line only; later lines reuse
   * the stored call site.
   */
  private static String linkSite3(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(5);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(5, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(5, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 6 holds the boolean(String, String) test of args[0] against the first subcommand key.
   */
  private static boolean linkSite4(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(6);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(6, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(6, null, e);
      }
    }
    try
    {
      // The (boolean) cast names the primitive return type; a target returning Boolean would not
      // satisfy invokeExact.
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 7 holds the handle shared by all seven key tests: linkSite4, 12, 47, 48, 49, 61 and 73.
   */
  private static MethodHandle bootstrapHandle2()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(7);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(7, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(7, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(7, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Primitive boolean result with two String parameters, matching the key tests.
   */
  private static MethodType methodType3()
  {
    return MethodType.methodType(Boolean.TYPE, new Class[] { String.class, String.class });
  }
  
  /**
   * Cell 8 produces the first subcommand's usage reply.
   */
  private static String linkSite5(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(8);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(8, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(8, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 9 supplies the configuration for that usage reply.
   */
  private static FileConfiguration linkSite6(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(9);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(9, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(9, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 10 holds the first subcommand's void (Main, String, String) action, called with
   * Main.instance, args[1] and args[2]. It is the only site using bootstrapHandle3.
   */
  private static void linkSite7(Main receiver, String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(10);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(10, Commands.CallLinkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(10, null, e);
      }
    }
    // A void target yields no value. Written as a bare statement, invokeExact gets a void return
    // type, which matches methodType4.
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(receiver, first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 11 holds the bootstrap handle used only by linkSite7.
   */
  private static MethodHandle bootstrapHandle3()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(11);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(11, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(11, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(11, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Void result with Main and two Strings, matching the first subcommand's action.
   */
  private static MethodType methodType4()
  {
    return MethodType.methodType(Void.TYPE, new Class[] { Main.class, String.class, String.class });
  }
  
  /**
   * Cell 12 is the last step of the first subcommand's confirmation and receives args[2].
   */
  private static String linkSite8(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(12);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(12, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(12, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 13 is the confirmation step that receives args[1].
   */
  private static String linkSite9(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(13);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(13, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(13, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 14 is the confirmation's first step, applying two decoded values to the configured text.
   */
  private static String linkSite10(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(14);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(14, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(14, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 15 supplies the configuration for that confirmation.
   */
  private static FileConfiguration linkSite11(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(15);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(15, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(15, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 16 tests args[0] against the second subcommand key.
   */
  private static boolean linkSite12(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(16);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(16, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(16, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 17 builds the reply for a non-player sender of the second subcommand.
   */
  private static String linkSite13(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(17);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(17, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(17, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 18 supplies the configuration for that reply.
   */
  private static FileConfiguration linkSite14(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(18);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(18, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(18, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 19 builds the second subcommand's usage reply.
   */
  private static String linkSite15(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(19);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(19, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(19, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 20 supplies the configuration for the usage reply.
   */
  private static FileConfiguration linkSite16(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(20);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(20, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(20, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 21 turns the existence-check key builder into a String.
   */
  private static String linkSite17(StringBuilder receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(21);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(21, Commands.CallLinkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(21, null, e);
      }
    }
    try
    {
      // Returns a fresh String each call, and the builder passed in is not reused afterwards in
      // onCommand.
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 22 holds the handle shared by the four StringBuilder-to-String sites: linkSite17, 23, 26
   * and 37.
   */
  private static MethodHandle bootstrapHandle4()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(22);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(22, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(22, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(22, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Single StringBuilder parameter with a String result.
   */
  private static MethodType methodType5()
  {
    return MethodType.methodType(String.class, new Class[] { StringBuilder.class });
  }
  
  /**
   * Cell 23 combines the key builder with args[1]. Returning a StringBuilder lets the calls nest
   * directly inside linkSite17.
   */
  private static StringBuilder linkSite18(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(23);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(23, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(23, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 24 holds the handle shared by the eight (StringBuilder, String) sites: linkSite18, 24,
   * 27, 28, 30, 32, 34 and 38.
   */
  private static MethodHandle bootstrapHandle5()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(24);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(24, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(24, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(24, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Builder plus String, returning the builder type, so results chain.
   */
  private static MethodType methodType6()
  {
    return MethodType.methodType(StringBuilder.class, new Class[] { StringBuilder.class, String.class });
  }
  
  /**
   * Cell 25 supplies the configuration for the existence check. Although its type matches the
   * other configuration sites, it goes through bootstrapHandle6 and may therefore resolve through
   * a different bootstrap method.
   */
  private static FileConfiguration linkSite19(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(25);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(25, Commands.CallLinkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(25, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 26 holds the handle used only by linkSite19.
   */
  private static MethodHandle bootstrapHandle6()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(26);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(26, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(26, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(26, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Cell 27 works args[1] into the missing-entry reply.
   */
  private static String linkSite20(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(27);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(27, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(27, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 28 applies two decoded values to the missing-entry text.
   */
  private static String linkSite21(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(28);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(28, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(28, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 29 supplies the configuration for the missing-entry reply.
   */
  private static FileConfiguration linkSite22(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(29);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(29, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(29, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 30 turns the read key into a String.
   */
  private static String linkSite23(StringBuilder receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(30);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(30, Commands.CallLinkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(30, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 31 combines the read key builder with args[1].
   */
  private static StringBuilder linkSite24(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(31);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(31, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(31, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 32 supplies the configuration whose string list is read.
   */
  private static FileConfiguration linkSite25(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(32);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(32, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(32, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 33 produces the finished location entry from the builder.
   */
  private static String linkSite26(StringBuilder receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(33);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(33, Commands.CallLinkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(33, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 34 adds args[2], the last part of the entry.
   */
  private static StringBuilder linkSite27(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(34);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(34, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(34, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 35 adds the decoded separator that comes just before args[2].
   */
  private static StringBuilder linkSite28(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(35);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(35, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(35, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 36 adds the block's Z coordinate. The value stays a primitive int, which is why
   * methodType7 uses Integer.TYPE.
   */
  private static StringBuilder linkSite29(StringBuilder receiver, int item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(36);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(36, Commands.CallLinkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType7()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(36, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 37 holds the handle shared by the three int-adding sites: linkSite29, 31 and 33.
   */
  private static MethodHandle bootstrapHandle7()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(37);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(37, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(37, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(37, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Builder plus primitive int; using Integer.class here would make the type check against the
   * target fail.
   */
  private static MethodType methodType7()
  {
    return MethodType.methodType(StringBuilder.class, new Class[] { StringBuilder.class, Integer.TYPE });
  }
  
  /**
   * Cell 38 adds the separator between Y and Z.
   */
  private static StringBuilder linkSite30(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(38);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(38, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(38, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 39 adds the block's Y coordinate.
   */
  private static StringBuilder linkSite31(StringBuilder receiver, int item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(39);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(39, Commands.CallLinkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType7()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(39, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 40 adds the separator between X and Y.
   */
  private static StringBuilder linkSite32(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(40);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(40, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(40, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 41 adds the block's X coordinate.
   */
  private static StringBuilder linkSite33(StringBuilder receiver, int item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(41);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(41, Commands.CallLinkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType7()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(41, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 42 adds the separator that follows the world-name text.
   */
  private static StringBuilder linkSite34(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(42);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(42, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(42, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 43 is the outer of the two Object-to-String calls applied to the world name. Its result
   * seeds the entry's StringBuilder.
   */
  private static String linkSite35(Object receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(43);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(43, Commands.CallLinkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", methodType8()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(43, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 44 holds the handle shared by linkSite35 and linkSite36.
   */
  private static MethodHandle bootstrapHandle8()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(44);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(44, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(44, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(44, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * A single Object parameter, so any value can be passed, with a String result.
   */
  private static MethodType methodType8()
  {
    return MethodType.methodType(String.class, new Class[] { Object.class });
  }
  
  /**
   * Cell 45 is the inner call applied to the world name, before linkSite35.
   */
  private static String linkSite36(Object receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(45);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(45, Commands.CallLinkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", methodType8()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(45, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 46 turns the write key into a String.
   */
  private static String linkSite37(StringBuilder receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(46);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(46, Commands.CallLinkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(46, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 47 combines the write key builder with args[1].
   */
  private static StringBuilder linkSite38(StringBuilder receiver, String item)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(47);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(47, Commands.CallLinkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(47, null, e);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)cached.get()).getTarget().invokeExact(receiver, item);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 48 supplies the configuration that receives the updated list.
   */
  private static FileConfiguration linkSite39(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(48);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(48, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(48, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 49 is the first of the three void (Main) calls after the list is stored. It links through
   * bootstrapHandle9.
   */
  private static void linkSite40(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(49);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(49, Commands.CallLinkage.site(bootstrapHandle9(), MethodHandles.lookup(), "", methodType9()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(49, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 50 holds the handle used only by linkSite40.
   */
  private static MethodHandle bootstrapHandle9()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(50);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(50, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(50, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(50, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Void result with a single Main parameter, shared by linkSite40, 41 and 42.
   */
  private static MethodType methodType9()
  {
    return MethodType.methodType(Void.TYPE, new Class[] { Main.class });
  }
  
  /**
   * Cell 51 is the second void call, linked through bootstrapHandle10.
   */
  private static void linkSite41(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(51);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(51, Commands.CallLinkage.site(bootstrapHandle10(), MethodHandles.lookup(), "", methodType9()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(51, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 52 holds the handle used only by linkSite41.
   */
  private static MethodHandle bootstrapHandle10()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(52);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(52, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(52, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(52, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Cell 53 is the third void call, linked through bootstrapHandle11.
   */
  private static void linkSite42(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(53);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(53, Commands.CallLinkage.site(bootstrapHandle11(), MethodHandles.lookup(), "", methodType9()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(53, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 54 holds the handle used only by linkSite42.
   */
  private static MethodHandle bootstrapHandle11()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(54);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(54, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(54, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(54, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Cell 55 is the last step of the player's confirmation and receives args[2].
   */
  private static String linkSite43(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(55);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(55, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(55, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 56 is the confirmation step that receives args[1].
   */
  private static String linkSite44(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(56);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(56, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(56, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 57 applies two decoded values to the confirmation text.
   */
  private static String linkSite45(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(57);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(57, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(57, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 58 supplies the configuration for the player's confirmation.
   */
  private static FileConfiguration linkSite46(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(58);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(58, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(58, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 59 tests the first key of the third subcommand.
   */
  private static boolean linkSite47(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(59);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(59, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(59, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 60 tests the alternate key. It is linked only when the first key test returns false.
   */
  private static boolean linkSite48(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(60);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(60, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(60, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 61 tests args[0] against the fourth subcommand key.
   */
  private static boolean linkSite49(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(61);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(61, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(61, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 62 builds the fourth subcommand's usage reply.
   */
  private static String linkSite50(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(62);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(62, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(62, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 63 supplies the configuration for that usage reply.
   */
  private static FileConfiguration linkSite51(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(63);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(63, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(63, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 64 builds the reply for a fourth argument that isInteger rejected.
   */
  private static String linkSite52(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(64);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(64, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(64, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 65 supplies the configuration for that rejection reply.
   */
  private static FileConfiguration linkSite53(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(65);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(65, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(65, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 66 holds the fourth subcommand's (String, String, int) action, receiving args[2], args[1]
   * and the converted args[3]. It links through bootstrapHandle12.
   */
  private static void linkSite54(String first, String second, int third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(66);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(66, Commands.CallLinkage.site(bootstrapHandle12(), MethodHandles.lookup(), "", methodType10()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(66, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 67 holds the handle used only by linkSite54.
   */
  private static MethodHandle bootstrapHandle12()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(67);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(67, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(67, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(67, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Two Strings and a primitive int with a void result, shared by linkSite54, 66 and 87, each of
   * which has its own bootstrap handle.
   */
  private static MethodType methodType10()
  {
    return MethodType.methodType(Void.TYPE, new Class[] { String.class, String.class, Integer.TYPE });
  }
  
  /**
   * Cell 68 converts args[3] to a primitive int for the fourth subcommand.
   */
  private static int linkSite55(String first)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(68);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(68, Commands.CallLinkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", methodType11()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(68, null, e);
      }
    }
    try
    {
      // The (int) cast keeps the return type primitive, unlike linkSite94, whose site type returns
      // Integer.
      return (int)((CallSite)cached.get()).getTarget().invokeExact(first);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 69 holds the handle shared by the three String-to-int sites: linkSite55, 67 and 88.
   */
  private static MethodHandle bootstrapHandle13()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(69);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(69, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(69, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(69, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * A String parameter with a primitive int result.
   */
  private static MethodType methodType11()
  {
    return MethodType.methodType(Integer.TYPE, new Class[] { String.class });
  }
  
  /**
   * Cell 70 is the last step of the fourth subcommand's confirmation and receives args[2].
   */
  private static String linkSite56(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(70);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(70, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(70, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 71 applies two decoded values at that point in the confirmation.
   */
  private static String linkSite57(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(71);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(71, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(71, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 72 works args[3], as typed, into the confirmation.
   */
  private static String linkSite58(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(72);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(72, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(72, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 73 works args[1] into the configured text.
   */
  private static String linkSite59(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(73);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(73, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(73, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 74 supplies the configuration for that confirmation.
   */
  private static FileConfiguration linkSite60(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(74);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(74, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(74, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 75 tests args[0] against the fifth subcommand key.
   */
  private static boolean linkSite61(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(75);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(75, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(75, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 76 builds the fifth subcommand's usage reply.
   */
  private static String linkSite62(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(76);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(76, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(76, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 77 supplies the configuration for that usage reply.
   */
  private static FileConfiguration linkSite63(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(77);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(77, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(77, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 78 builds the fifth subcommand's non-integer reply.
   */
  private static String linkSite64(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(78);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(78, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(78, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 79 supplies the configuration for that reply.
   */
  private static FileConfiguration linkSite65(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(79);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(79, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(79, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 80 holds the fifth subcommand's action, linked through bootstrapHandle14.
   */
  private static void linkSite66(String first, String second, int third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(80);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(80, Commands.CallLinkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", methodType10()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(80, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 81 holds the handle used only by linkSite66.
   */
  private static MethodHandle bootstrapHandle14()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(81);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(81, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(81, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(81, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Cell 82 converts args[3] for the fifth subcommand and shares bootstrapHandle13.
   */
  private static int linkSite67(String first)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(82);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(82, Commands.CallLinkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", methodType11()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(82, null, e);
      }
    }
    try
    {
      return (int)((CallSite)cached.get()).getTarget().invokeExact(first);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 83 is the last step of the fifth subcommand's confirmation and receives args[2].
   */
  private static String linkSite68(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(83);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(83, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(83, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 84 applies two decoded values.
   */
  private static String linkSite69(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(84);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(84, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(84, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 85 works args[3], as typed, into the text.
   */
  private static String linkSite70(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(85);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(85, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(85, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 86 works args[1] into the configured text.
   */
  private static String linkSite71(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(86);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(86, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(86, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 87 supplies the configuration for that confirmation.
   */
  private static FileConfiguration linkSite72(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(87);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(87, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(87, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 88 tests args[0] against the sixth subcommand key, the last one tried.
   */
  private static boolean linkSite73(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(88);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(88, Commands.CallLinkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(88, null, e);
      }
    }
    try
    {
      return (boolean)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 89 builds the sixth subcommand's usage reply.
   */
  private static String linkSite74(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(89);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(89, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(89, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 90 supplies the configuration for that usage reply.
   */
  private static FileConfiguration linkSite75(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(90);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(90, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(90, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 91 is the last step of the sixth subcommand's reply and receives args[2].
   */
  private static String linkSite76(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(91);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(91, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(91, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 92 applies two decoded values.
   */
  private static String linkSite77(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(92);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(92, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(92, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 93 works the text from linkSite81 into the reply.
   */
  private static String linkSite78(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(93);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(93, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(93, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 94 works args[1] into the configured text.
   */
  private static String linkSite79(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(94);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(94, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(94, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 95 supplies the configuration for the sixth subcommand's reply.
   */
  private static FileConfiguration linkSite80(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(95);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(95, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(95, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 96 turns the int from linkSite82 into text, linking through bootstrapHandle15.
   */
  private static String linkSite81(int first)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(96);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(96, Commands.CallLinkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", methodType12()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(96, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 97 holds the handle used only by linkSite81.
   */
  private static MethodHandle bootstrapHandle15()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(97);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(97, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(97, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(97, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * A primitive int parameter with a String result.
   */
  private static MethodType methodType12()
  {
    return MethodType.methodType(String.class, new Class[] { Integer.TYPE });
  }
  
  /**
   * Cell 98 is the (String, String) to int query of the sixth subcommand, called with args[2] and
   * then args[1]. It links through bootstrapHandle16.
   */
  private static int linkSite82(String first, String second)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(98);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(98, Commands.CallLinkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", methodType13()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(98, null, e);
      }
    }
    try
    {
      return (int)((CallSite)cached.get()).getTarget().invokeExact(first, second);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 99 holds the handle used only by linkSite82.
   */
  private static MethodHandle bootstrapHandle16()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(99);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(99, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(99, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(99, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Two Strings with a primitive int result.
   */
  private static MethodType methodType13()
  {
    return MethodType.methodType(Integer.TYPE, new Class[] { String.class, String.class });
  }
  
  /**
   * Cell 100 builds the third subcommand's usage reply.
   */
  private static String linkSite83(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(100);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(100, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(100, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 101 supplies the configuration for that usage reply.
   */
  private static FileConfiguration linkSite84(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(101);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(101, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(101, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 102 builds the third subcommand's non-integer reply.
   */
  private static String linkSite85(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(102);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(102, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(102, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 103 supplies the configuration for that reply.
   */
  private static FileConfiguration linkSite86(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(103);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(103, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(103, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 104 holds the third subcommand's action, linked through bootstrapHandle17.
   */
  private static void linkSite87(String first, String second, int third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(104);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(104, Commands.CallLinkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", methodType10()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(104, null, e);
      }
    }
    try
    {
      ((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 105 holds the handle used only by linkSite87.
   */
  private static MethodHandle bootstrapHandle17()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(105);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(105, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(105, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(105, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * Cell 106 converts args[3] for the third subcommand and shares bootstrapHandle13.
   */
  private static int linkSite88(String first)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(106);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(106, Commands.CallLinkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", methodType11()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(106, null, e);
      }
    }
    try
    {
      return (int)((CallSite)cached.get()).getTarget().invokeExact(first);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 107 is the last step of the third subcommand's confirmation and receives args[2].
   */
  private static String linkSite89(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(107);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(107, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(107, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 108 applies two decoded values.
   */
  private static String linkSite90(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(108);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(108, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(108, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 109 works args[3], as typed, into the text.
   */
  private static String linkSite91(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(109);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(109, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(109, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 110 works args[1] into the configured text.
   */
  private static String linkSite92(String first, CharSequence second, CharSequence third)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(110);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(110, Commands.CallLinkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(110, null, e);
      }
    }
    try
    {
      return (String)((CallSite)cached.get()).getTarget().invokeExact(first, second, third);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 111 supplies the configuration for that confirmation.
   */
  private static FileConfiguration linkSite93(Main receiver)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(111);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(111, Commands.CallLinkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(111, null, e);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)cached.get()).getTarget().invokeExact(receiver);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 112 is the check behind isInteger. Its site type returns a boxed Integer through
   * bootstrapHandle18, so it is linked apart from the int-returning conversions.
   */
  private static Integer linkSite94(String first)
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(112);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(112, Commands.CallLinkage.site(bootstrapHandle18(), MethodHandles.lookup(), "", methodType14()), null);
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(112, null, e);
      }
    }
    try
    {
      // The (Integer) cast must stay Integer, not int, because methodType14 names Integer.class.
      return (Integer)((CallSite)cached.get()).getTarget().invokeExact(first);
    }
    catch (Throwable throwable)
    {
      throw Commands.CallLinkage.pass(throwable);
    }
  }
  
  /**
   * Cell 113 holds the handle used only by linkSite94; 113 is the highest cell index in use.
   */
  private static MethodHandle bootstrapHandle18()
  {
    Commands.CallLinkage cached = Commands.CallLinkage.cells.get(113);
    if (cached == null) {
      try
      {
        cached = Commands.CallLinkage.keep(113, MethodHandles.lookup().findStatic(Commands.class, "", methodType0()), null);
      }
      catch (ReflectiveOperationException e)
      {
        cached = Commands.CallLinkage.keep(113, null, Commands.CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        cached = Commands.CallLinkage.keep(113, null, e);
      }
    }
    return (MethodHandle)cached.get();
  }
  
  /**
   * A String parameter with a boxed Integer result.
   */
  private static MethodType methodType14()
  {
    return MethodType.methodType(Integer.class, new Class[] { String.class });
  }
  
  // Holds the linked value or linkage failure for each call site cell.
  private static final class CallLinkage
  {
    /**
     * Has 114 cells, indices 0 to 113. Each link site and each bootstrapHandle method owns one
     * fixed index, so a new site needs an unused index and, past 113, a larger array.
     */
    static final AtomicReferenceArray<Commands.CallLinkage> cells = new AtomicReferenceArray<>(114);
    /**
     * A CallSite in link-site cells or a MethodHandle in bootstrap-handle cells; null whenever
     * error is set.
     */
    final Object value;
    /**
     * When set, get() throws this error on every call instead of returning value.
     */
    final LinkageError error;
    
    /**
     * Both fields are final, so a stored cell never changes after publication through the atomic
     * array.
     */
    CallLinkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }
    
    /**
     * Stores the first result offered for a cell and returns whatever the cell then holds.
     */
    static Commands.CallLinkage keep(int cell, Object value, LinkageError error)
    {
      // compareAndSet only succeeds on an empty cell, so if two threads link the same site at
      // once, the first store wins and the other's result is discarded.
      cells.compareAndSet(cell, null, new Commands.CallLinkage(value, error));
      // Reading back instead of returning the new object gives every racing caller the winning
      // entry, so all callers use one call site or one error.
      return cells.get(cell);
    }
    
    /**
     * Returns the stored value, or throws the stored LinkageError, for every caller.
     */
    Object get()
    {
      // The error is checked first, which makes a failed link behave the same on every later call.
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    /**
     * Runs a bootstrap handle with named, which holds the lookup, the name and the requested
     * MethodType in that order, and checks the result the way the JVM checks an invokedynamic
     * bootstrap result.
     */
    static Object site(MethodHandle bootstrap, Object... named)
    {
      try
      {
        // invokeWithArguments spreads the three values over the bootstrap's three parameters and
        // adapts them to its (Object, String, MethodType) types.
        Object callSite = bootstrap.invokeWithArguments(named);
        // A result that is not a CallSite raises ClassCastException. Since that is not an Error,
        // the catch below wraps it in BootstrapMethodError.
        if (!(callSite instanceof CallSite)) {
          throw new ClassCastException();
        }
        // named[2] is the requested type. A call site whose target has any other type, such as one
        // cached by a shared bootstrap for a different type, is refused.
        if (!((CallSite)callSite).getTarget().type().equals(named[2])) {
          throw new WrongMethodTypeException();
        }
        return callSite;
      }
      catch (Error e)
      {
        throw e;
      }
      catch (Throwable t)
      {
        throw new BootstrapMethodError(t);
      }
    }
    
    /**
     * Runs a bootstrap whose first parameter must be a MethodHandles.Lookup, and returns its
     * result converted to the class in named[2].
     */
    static Object constant(MethodHandle bootstrap, Object... named)
    {
      try
      {
        // A bootstrap with fewer than two parameters, or one whose first parameter is not Lookup,
        // is refused before it is invoked.
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
          throw new BootstrapMethodError();
        }
        // identity of the named class, called through invoke, casts the bootstrap's result to that
        // class, or unboxes it for a primitive class. A wrong type surfaces as ClassCastException
        // wrapped in BootstrapMethodError.
        return MethodHandles.identity((Class<?>)named[2]).invoke(bootstrap.invokeWithArguments(named));
      }
      catch (Error e)
      {
        throw e;
      }
      catch (Throwable t)
      {
        throw new BootstrapMethodError(t);
      }
    }
    
    /**
     * Maps a reflective lookup failure to the LinkageError the JVM would raise for the same
     * failure.
     */
    static LinkageError failure(ReflectiveOperationException e)
    {
      // An existing LinkageError cause is returned directly, without a wrapper.
      if ((e.getCause() instanceof LinkageError)) {
        return (LinkageError)e.getCause();
      }
      // IncompatibleClassChangeError is the fallback when the exception is none of the three
      // specific kinds below; those kinds are disjoint, so at most one replacement applies.
      LinkageError failure = new IncompatibleClassChangeError(e.getMessage());
      if ((e instanceof IllegalAccessException)) {
        failure = new IllegalAccessError(e.getMessage());
      }
      if ((e instanceof NoSuchMethodException)) {
        failure = new NoSuchMethodError(e.getMessage());
      }
      if ((e instanceof NoSuchFieldException)) {
        failure = new NoSuchFieldError(e.getMessage());
      }
      // The cause is the original cause if there is one, otherwise the exception itself. For
      // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is
      // that exception.
      failure.initCause(e.getCause() == null ? e : e.getCause());
      return failure;
    }
    
    /**
     * Throws x unchanged from the link helpers without declaring checked exceptions, in the same
     * way rethrow does for the bootstrap methods.
     */
    static <T extends Throwable> RuntimeException pass(Throwable x)
      throws T
    {
      throw (T) x;
    }
  }
}

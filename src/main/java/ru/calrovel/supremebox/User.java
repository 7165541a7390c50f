/*
 * Keeps an integer count for each pair of case name and player string in the file configuration
 * reached through Main.instance, with four public entry points that read, lower, raise or
 * overwrite that count. Each entry point builds a path from the case name, a decoded text and a
 * transformed player string, then calls getInt or set on the configuration. Each writer that
 * reaches a set then calls a no-argument save helper and a no-argument reload helper, in that
 * order. Every helper reaches its target through a call site linked on first use and kept in one
 * cell of CallLinkage.cells, so later calls reuse that link. A linkage failure is also kept in the
 * cell and rethrown on every later call.
 */
package ru.calrovel.supremebox;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Every member is static and holds no per-instance state, so every caller reads and writes the one
 * configuration returned for Main.instance.
 */
public class User
{
  // Lazily created call sites returned by the bootstrap methods below
  private static volatile Object[] bootstrapCache;
  
  /**
   * Returns the stored count for the pair. Under Bukkit, getInt gives 0 for a missing or
   * non-integer path unless the configuration's defaults supply a value, so an unknown pair reads
   * as 0. The other three public methods build their paths through helper chains of the same shape
   * and order.
   */
  public static int getCases(String caze, String p)
  {
    // The innermost calls run first. caze passes through two Object-to-String conversions to seed
    // the StringBuilder. appendText2 then adds the decoded text, appendText1 adds the transformed
    // p, and builderToString0 yields the path that getInt reads.
    return configFile6(Main.instance).getInt(builderToString0(appendText1(appendText2(new StringBuilder(valueOfObject3(valueOfObject4(caze))), ConfigCrypto.decode("")), transformString5(p))));
  }
  
  /**
   * Lowers the count by cases but stops at zero, and touches the file only when a set happens.
   * Examples: stored 5 with cases 3 gives 2; stored 2 with cases 3 gives 0; stored 0 returns at
   * once with nothing written or saved.
   */
  public static void removeCases(String caze, String p, int cases)
  {
    // Returning here skips both the set and the save-then-reload pair, so a zero count leaves the
    // configuration and file exactly as they were.
    if (getCases(caze, p) == 0) {
      return;
    }
    // getCases runs again instead of reusing the previous result, so this comparison uses a fresh
    // read of the same path.
    if (getCases(caze, p) < cases) {
      // Clamp branch: removing more than is held writes 0 rather than a negative number. boxInt13
      // turns the 0 into an Integer so set receives an object.
      configFile14(Main.instance).set(builderToString7(appendText8(appendText9(new StringBuilder(valueOfObject10(valueOfObject11(caze))), ConfigCrypto.decode("")), transformString12(p))), boxInt13(0));
    } else {
      // Subtract branch: the receiver expression configFile29 runs before the argument
      // expressions, so its cell links before configFile28. The current value is read a third time
      // through configFile28 and getInt, reduced by cases, boxed by boxInt21 and written back.
      // Example: stored 7, cases 7 passes the check above and writes 0.
      configFile29(Main.instance).set(builderToString15(appendText16(appendText17(new StringBuilder(valueOfObject18(valueOfObject19(caze))), ConfigCrypto.decode("")), transformString20(p))), boxInt21(configFile28(Main.instance).getInt(builderToString22(appendText23(appendText24(new StringBuilder(valueOfObject25(valueOfObject26(caze))), ConfigCrypto.decode("")), transformString27(p)))) - cases));
    }
    // The save helper always runs before the reload helper, and both are reached only after one of
    // the two set calls above.
    saveConfig30();
    reloadConfig31();
  }
  
  /**
   * Raises the count by cases, starting from what getCases returns, so a missing path starts from
   * getInt's result. The sum uses int arithmetic, which wraps on overflow: Integer.MAX_VALUE plus
   * 1 becomes Integer.MIN_VALUE. That wrapped value is what set receives.
   */
  public static void addCases(String caze, String p, int cases)
  {
    // configFile39 is evaluated as the receiver before the argument, so its cell links before
    // getCases runs inside the argument to boxInt38.
    configFile39(Main.instance).set(builderToString32(appendText33(appendText34(new StringBuilder(valueOfObject35(valueOfObject36(caze))), ConfigCrypto.decode("")), transformString37(p))), boxInt38(getCases(caze, p) + cases));
    // Same save-then-reload order as removeCases. Here it always runs, because set is called
    // unconditionally.
    saveConfig40();
    reloadConfig41();
  }
  
  /**
   * Overwrites the count with cases as given, without reading the old value, then runs the same
   * save-then-reload pair. Any int, including 0 or a negative number, is written through boxInt48.
   */
  public static void setCases(String caze, String p, int cases)
  {
    configFile49(Main.instance).set(builderToString42(appendText43(appendText44(new StringBuilder(valueOfObject45(valueOfObject46(caze))), ConfigCrypto.decode("")), transformString47(p))), boxInt48(cases));
    saveConfig50();
    reloadConfig51();
  }
  
  /**
   * Builds an instance-method call site. findVirtual adds the receiver back as the first
   * parameter, so the first parameter is dropped from the requested type before the lookup. asType
   * then fits the handle to the exact requested type. The resulting ConstantCallSite is kept in
   * slot 3, so every later call returns the same site. The lookup and name arguments are not read.
   */
  private static Object bootstrapConfigVirtual3(Object lookup, String name, MethodType type)
  {
    try
    {
      // The shared array is created by whichever of the eight bootstrap methods runs first. Each
      // of them owns exactly one slot, 0 through 7.
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      // The slot is filled only while empty, so the first site built for slot 3 is the one every
      // later call returns.
      if (bootstrapCache[3] == null) {
        bootstrapCache[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapCache[3];
    }
    catch (Throwable thrown)
    {
      // rethrow lets the original failure escape unchanged, checked or not. The surrounding throw
      // only tells the compiler that this path ends.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same shape as the slot 3 method: it resolves an instance method with the receiver dropped from
   * the lookup type and keeps its ConstantCallSite in slot 5.
   */
  private static Object bootstrapConfigVirtual5(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[5] == null) {
        bootstrapCache[5] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapCache[5];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Builds a static-method call site. findStatic takes the requested type as is, because there is
   * no receiver to drop, so asType receives the type the handle already has. The site is kept in
   * slot 7.
   */
  private static Object bootstrapItemStatic7(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[7] == null) {
        bootstrapCache[7] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return bootstrapCache[7];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Instance-method variant cached in slot 1. The class and method names again come from decoded
   * strings, and the type's first parameter is treated as the receiver.
   */
  private static Object bootstrapConfigVirtual1(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[1] == null) {
        bootstrapCache[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapCache[1];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Static-method variant cached in slot 6, with the requested type passed straight to findStatic.
   */
  private static Object bootstrapCaseStatic6(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[6] == null) {
        bootstrapCache[6] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return bootstrapCache[6];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Static-method variant cached in slot 2. Its failures propagate through rethrow like those of
   * the other seven methods.
   */
  private static Object bootstrapConfigStatic2(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[2] == null) {
        bootstrapCache[2] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return bootstrapCache[2];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Instance-method variant cached in slot 0, the first slot of the shared array.
   */
  private static Object bootstrapItemVirtual0(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[0] == null) {
        bootstrapCache[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return bootstrapCache[0];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Static-method variant cached in slot 4. Together with slots 2, 6 and 7 it completes the four
   * static-method slots.
   */
  private static Object bootstrapItemStatic4(Object lookup, String name, MethodType type)
  {
    try
    {
      if (bootstrapCache == null) {
        bootstrapCache = new Object[8];
      }
      if (bootstrapCache[4] == null) {
        bootstrapCache[4] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
      }
      return bootstrapCache[4];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Declared to return RuntimeException so callers can write throw rethrow(x), which the compiler
   * accepts as the end of the method. It never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so no check happens and the original throwable
    // propagates as is, without wrapping and without a throws clause at the caller.
    throw (T) thrown;
  }
  
  /**
   * Runs the linked (StringBuilder)String target on the builder, linking cell 0 on the first call.
   * Every per-site helper below follows this pattern with its own cell, bootstrap-handle getter
   * and expected type.
   */
  private static String builderToString0(StringBuilder builder)
  {
    // Cell 0 is used only by this helper. A null entry means no link or failure has been stored
    // yet.
    User.CallLinkage linked = User.CallLinkage.cells.get(0);
    if (linked == null) {
      try
      {
        // site invokes the bootstrap handle from toStringHandle with the lookup, an empty name and
        // the expected type, then checks that the returned site's target has exactly that type.
        // keep stores the result only if the cell is still empty, so concurrent first calls end up
        // sharing one site.
        linked = User.CallLinkage.keep(0, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        // This catches a BootstrapMethodError from site, or an error stored in cell 1 and rethrown
        // by toStringHandle. Once the error is stored, every later call to this helper rethrows it
        // from get without retrying the link.
        linked = User.CallLinkage.keep(0, null, error);
      }
    }
    try
    {
      // invokeExact requires the symbolic type of the call to equal the target's type. That is why
      // the argument is typed StringBuilder and the result is cast to String. get rethrows a
      // stored linkage error before the target is reached.
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      // pass rethrows whatever the target raised without wrapping, so getCases sees the target's
      // own exception.
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Looks up a static method of User with the bootstrapType shape and caches the handle in cell 1.
   * All six builderToString helpers call this getter, so the lookup runs once and they share its
   * handle or its failure.
   */
  private static MethodHandle toStringHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(1);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(1, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        // findStatic reports a missing or inaccessible method as a checked
        // ReflectiveOperationException. failure converts it into the matching LinkageError, so it
        // can be stored and rethrown like any other linkage failure.
        linked = User.CallLinkage.keep(1, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(1, null, error);
      }
    }
    // When the lookup failed, get throws the stored error here. The calling helper's LinkageError
    // catch then records it in that helper's own cell as well.
    return (MethodHandle)linked.get();
  }
  
  /**
   * The parameter list (Object, String, MethodType) returning Object matches the eight bootstrap
   * methods above. site passes exactly three arguments in this order.
   */
  private static MethodType bootstrapType()
  {
    return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
  }
  
  /**
   * The expected site type for the six builderToString helpers. site also compares the linked
   * target's type against this value.
   */
  private static MethodType toStringType()
  {
    return MethodType.methodType(String.class, StringBuilder.class);
  }
  
  /**
   * Appends text through the site in cell 2, using the bootstrap handle from appendHandle and the
   * (StringBuilder, String)StringBuilder type. getCases uses its result as the builder for the
   * final toString step.
   */
  private static StringBuilder appendText1(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(2);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(2, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(2, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 3 the bootstrap handle shared by all twelve appendText helpers, so one lookup
   * or one stored failure serves them all.
   */
  private static MethodHandle appendHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(3);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(3, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(3, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(3, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * Both the builder and the appended text are explicit parameters. An appendText helper therefore
   * passes two arguments to invokeExact.
   */
  private static MethodType appendType()
  {
    return MethodType.methodType(StringBuilder.class, StringBuilder.class, String.class);
  }
  
  /**
   * Links cell 4. In getCases this helper is the inner call, so it runs before appendText1 and
   * adds the decoded text directly after the converted case name.
   */
  private static StringBuilder appendText2(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(4);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(4, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(4, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Converts an Object to a String through cell 5. In getCases it receives the result of
   * valueOfObject4, so the case name passes through two such conversions before seeding the
   * builder.
   */
  private static String valueOfObject3(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(5);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(5, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(5, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 6 the bootstrap handle shared by all twelve valueOfObject helpers. A failed
   * lookup here makes every one of those helpers fail on first use.
   */
  private static MethodHandle valueOfHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(6);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(6, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(6, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(6, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * The parameter is Object, so a String argument is passed through that type to satisfy
   * invokeExact.
   */
  private static MethodType valueOfType()
  {
    return MethodType.methodType(String.class, Object.class);
  }
  
  /**
   * Links cell 7 and receives caze directly, making it the first conversion applied to the case
   * name in getCases.
   */
  private static String valueOfObject4(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(7);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(7, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(7, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Maps one String to another through cell 8. getCases applies it to p before p is appended to
   * the path.
   */
  private static String transformString5(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(8);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(8, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(8, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 9 the bootstrap handle shared by the six transformString helpers, one per path
   * built in the public methods.
   */
  private static MethodHandle transformHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(9);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(9, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(9, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(9, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * The site type is String to String, which also gives the type that site checks against the
   * linked target.
   */
  private static MethodType transformType()
  {
    return MethodType.methodType(String.class, String.class);
  }
  
  /**
   * Returns the FileConfiguration for the given Main through cell 10. getCases calls getInt
   * directly on the result.
   */
  private static FileConfiguration configFile6(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(10);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(10, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(10, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 11 the bootstrap handle shared by the six configFile helpers.
   */
  private static MethodHandle getConfigHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(11);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(11, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(11, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(11, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * The parameter is typed Main, so callers pass Main.instance without a cast and invokeExact sees
   * that exact type.
   */
  private static MethodType getConfigType()
  {
    return MethodType.methodType(FileConfiguration.class, Main.class);
  }
  
  /**
   * Builds the path string for the clamp branch of removeCases through cell 12, using the handle
   * shared via cell 1.
   */
  private static String builderToString7(StringBuilder builder)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(12);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(12, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(12, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 13: the outer append of the clamp-branch path, adding the transformed player string after
   * the decoded text.
   */
  private static StringBuilder appendText8(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(13);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(13, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(13, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 14: the inner append of the clamp-branch path, adding the decoded text directly after the
   * converted case name.
   */
  private static StringBuilder appendText9(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(14);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(14, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(14, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 15: the outer case-name conversion in the clamp branch. Its result seeds the
   * StringBuilder.
   */
  private static String valueOfObject10(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(15);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(15, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(15, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 16: the first conversion applied to caze in the clamp branch.
   */
  private static String valueOfObject11(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(16);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(16, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(16, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 17: transforms p for the clamp-branch path.
   */
  private static String transformString12(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(17);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(17, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(17, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Boxes an int into an Integer through cell 18, giving set an object for the 0 written by the
   * clamp branch.
   */
  private static Integer boxInt13(int number)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(18);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(18, User.CallLinkage.site(boxHandle(), MethodHandles.lookup(), "", boxType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(18, null, error);
      }
    }
    try
    {
      return (Integer)((CallSite)linked.get()).getTarget().invokeExact(number);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 19 the bootstrap handle shared by the four boxInt helpers.
   */
  private static MethodHandle boxHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(19);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(19, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(19, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(19, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * The parameter is the primitive int type, so invokeExact must receive an int rather than an
   * Integer, and the result is cast to Integer.
   */
  private static MethodType boxType()
  {
    return MethodType.methodType(Integer.class, Integer.TYPE);
  }
  
  /**
   * Cell 20: supplies the configuration whose set writes 0 in the clamp branch.
   */
  private static FileConfiguration configFile14(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(20);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(20, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(20, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 21: yields the path written in the subtraction branch. It is built separately from the
   * path that branch reads through cell 28.
   */
  private static String builderToString15(StringBuilder builder)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(21);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(21, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(21, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 22: the outer append for the subtraction-branch write path.
   */
  private static StringBuilder appendText16(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(22);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(22, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(22, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 23: the inner append for the subtraction-branch write path.
   */
  private static StringBuilder appendText17(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(23);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(23, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(23, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 24: the outer case-name conversion for the subtraction-branch write path.
   */
  private static String valueOfObject18(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(24);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(24, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(24, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 25: the first conversion of caze for the subtraction-branch write path.
   */
  private static String valueOfObject19(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(25);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(25, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(25, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 26: transforms p for the subtraction-branch write path.
   */
  private static String transformString20(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(26);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(26, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(26, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 27: boxes the difference between the stored count and cases before it is written.
   */
  private static Integer boxInt21(int number)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(27);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(27, User.CallLinkage.site(boxHandle(), MethodHandles.lookup(), "", boxType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(27, null, error);
      }
    }
    try
    {
      return (Integer)((CallSite)linked.get()).getTarget().invokeExact(number);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 28: yields the path read by getInt inside the subtraction, the third read of the count in
   * one removeCases call.
   */
  private static String builderToString22(StringBuilder builder)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(28);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(28, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(28, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 29: the outer append for the subtraction-branch read path.
   */
  private static StringBuilder appendText23(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(29);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(29, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(29, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 30: the inner append for the subtraction-branch read path.
   */
  private static StringBuilder appendText24(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(30);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(30, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(30, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 31: the outer case-name conversion for the subtraction-branch read path.
   */
  private static String valueOfObject25(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(31);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(31, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(31, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 32: the first conversion of caze for the subtraction-branch read path.
   */
  private static String valueOfObject26(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(32);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(32, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(32, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 33: transforms p for the subtraction-branch read path.
   */
  private static String transformString27(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(33);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(33, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(33, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 34: supplies the configuration used for the read inside the subtraction. Because it sits
   * in an argument, it is evaluated after configFile29.
   */
  private static FileConfiguration configFile28(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(34);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(34, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(34, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 35: supplies the configuration whose set stores the difference. It is the receiver
   * expression, so it runs before every argument on that line.
   */
  private static FileConfiguration configFile29(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(35);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(35, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(35, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Runs the no-argument site in cell 36. The ()void type means this call passes neither the
   * plugin nor the configuration to its target.
   */
  private static void saveConfig30()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(36);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(36, User.CallLinkage.site(saveHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(36, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 37 the bootstrap handle shared by the three saveConfig helpers, one per writing
   * public method.
   */
  private static MethodHandle saveHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(37);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(37, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(37, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(37, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * The type takes no parameters and returns void, matching the bare invokeExact() calls of the
   * save and reload helpers.
   */
  private static MethodType voidType()
  {
    return MethodType.methodType(Void.TYPE);
  }
  
  /**
   * Runs the no-argument site in cell 38, always after saveConfig30 in removeCases.
   */
  private static void reloadConfig31()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(38);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(38, User.CallLinkage.site(reloadHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(38, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Caches in cell 39 the bootstrap handle shared by the three reloadConfig helpers.
   */
  private static MethodHandle reloadHandle()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(39);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(39, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        linked = User.CallLinkage.keep(39, null, User.CallLinkage.failure(error));
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(39, null, error);
      }
    }
    return (MethodHandle)linked.get();
  }
  
  /**
   * Cell 40: yields the path written by addCases.
   */
  private static String builderToString32(StringBuilder builder)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(40);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(40, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(40, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 41: the outer append for the addCases path.
   */
  private static StringBuilder appendText33(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(41);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(41, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(41, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 42: the inner append for the addCases path.
   */
  private static StringBuilder appendText34(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(42);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(42, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(42, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 43: the outer case-name conversion for the addCases path.
   */
  private static String valueOfObject35(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(43);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(43, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(43, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 44: the first conversion of caze for the addCases path.
   */
  private static String valueOfObject36(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(44);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(44, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(44, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 45: transforms p for the addCases path.
   */
  private static String transformString37(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(45);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(45, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(45, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 46: boxes the sum of the current count and cases.
   */
  private static Integer boxInt38(int number)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(46);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(46, User.CallLinkage.site(boxHandle(), MethodHandles.lookup(), "", boxType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(46, null, error);
      }
    }
    try
    {
      return (Integer)((CallSite)linked.get()).getTarget().invokeExact(number);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 47: supplies the configuration whose set stores the sum.
   */
  private static FileConfiguration configFile39(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(47);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(47, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(47, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 48: the save step of addCases, run right after its set.
   */
  private static void saveConfig40()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(48);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(48, User.CallLinkage.site(saveHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(48, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 49: the reload step of addCases, run after the save step.
   */
  private static void reloadConfig41()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(49);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(49, User.CallLinkage.site(reloadHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(49, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 50: yields the path written by setCases.
   */
  private static String builderToString42(StringBuilder builder)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(50);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(50, User.CallLinkage.site(toStringHandle(), MethodHandles.lookup(), "", toStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(50, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 51: the outer append for the setCases path.
   */
  private static StringBuilder appendText43(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(51);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(51, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(51, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 52: the inner append for the setCases path.
   */
  private static StringBuilder appendText44(StringBuilder builder, String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(52);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(52, User.CallLinkage.site(appendHandle(), MethodHandles.lookup(), "", appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(52, null, error);
      }
    }
    try
    {
      return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 53: the outer case-name conversion for the setCases path.
   */
  private static String valueOfObject45(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(53);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(53, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(53, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 54: the first conversion of caze for the setCases path.
   */
  private static String valueOfObject46(Object value)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(54);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(54, User.CallLinkage.site(valueOfHandle(), MethodHandles.lookup(), "", valueOfType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(54, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 55: transforms p for the setCases path.
   */
  private static String transformString47(String text)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(55);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(55, User.CallLinkage.site(transformHandle(), MethodHandles.lookup(), "", transformType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(55, null, error);
      }
    }
    try
    {
      return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 56: boxes the caller's cases value unchanged before set.
   */
  private static Integer boxInt48(int number)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(56);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(56, User.CallLinkage.site(boxHandle(), MethodHandles.lookup(), "", boxType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(56, null, error);
      }
    }
    try
    {
      return (Integer)((CallSite)linked.get()).getTarget().invokeExact(number);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 57: supplies the configuration whose set overwrites the count.
   */
  private static FileConfiguration configFile49(Main plugin)
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(57);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(57, User.CallLinkage.site(getConfigHandle(), MethodHandles.lookup(), "", getConfigType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(57, null, error);
      }
    }
    try
    {
      return (FileConfiguration)((CallSite)linked.get()).getTarget().invokeExact(plugin);
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 58: the save step of setCases.
   */
  private static void saveConfig50()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(58);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(58, User.CallLinkage.site(saveHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(58, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  /**
   * Cell 59, the last of the 60 cells: the reload step of setCases.
   */
  private static void reloadConfig51()
  {
    User.CallLinkage linked = User.CallLinkage.cells.get(59);
    if (linked == null) {
      try
      {
        linked = User.CallLinkage.keep(59, User.CallLinkage.site(reloadHandle(), MethodHandles.lookup(), "", voidType()), null);
      }
      catch (LinkageError error)
      {
        linked = User.CallLinkage.keep(59, null, error);
      }
    }
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown)
    {
      throw User.CallLinkage.pass(thrown);
    }
  }
  
  // One cell per call site: holds the linked value or the error raised while linking it
  private static final class CallLinkage
  {
    /**
     * Holds 60 entries, indices 0 to 59, and each index is used by exactly one helper. The atomic
     * array lets each slot be filled once with compareAndSet, without a lock.
     */
    static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(60);
    /**
     * In every shown call to keep, exactly one of value and error is non-null.
     */
    final Object value;
    /**
     * A stored error stays in the cell for good, so every later use of that cell fails the same
     * way.
     */
    final LinkageError error;
    
    CallLinkage(Object value, LinkageError error)
    {
      this.value = value;this.error = error;
    }
    
    /**
     * Records a cell's outcome only if no outcome exists yet, then returns whatever the cell
     * holds.
     */
    static CallLinkage keep(int cell, Object value, LinkageError error)
    {
      // If another thread filled the cell first, the compareAndSet fails and the object built here
      // is discarded.
      cells.compareAndSet(cell, null, new CallLinkage(value, error));
      // Reading back the cell, rather than returning the new object, makes a losing thread use the
      // winner's value or error.
      return cells.get(cell);
    }
    
    /**
     * Returns the stored value, or throws the stored error each time it is called.
     */
    Object get()
    {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    /**
     * Invokes a bootstrap handle and returns the call site it produces. Every failure reaches the
     * caller as an Error, so the helpers' LinkageError catches can record it.
     */
    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // In every shown call, the arguments are the lookup, an empty name and the expected
        // MethodType, so arguments[2] is the type the site must match.
        Object made = bootstrap.invokeWithArguments(arguments);
        // A null result also fails this instanceof test and is rejected.
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // Rejects a site whose target type differs from the expected one. A mismatch here would
        // otherwise fail later, at invokeExact.
        if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error)
      {
        // Errors thrown by the bootstrap, including its own BootstrapMethodError, pass through
        // unchanged.
        throw error;
      }
      catch (Throwable thrown)
      {
        // Anything else, including the ClassCastException and WrongMethodTypeException thrown just
        // above, is wrapped in a BootstrapMethodError, which is a LinkageError.
        throw new BootstrapMethodError(thrown);
      }
    }
    
    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
     * Converts a reflective lookup failure into a LinkageError. A cause that is already a
     * LinkageError is returned as is. Otherwise the matching subtype is chosen:
     * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with IncompatibleClassChangeError
     * as the fallback.
     */
    static LinkageError failure(ReflectiveOperationException thrown)
    {
      if ((thrown.getCause() instanceof LinkageError)) {
        return (LinkageError)thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if ((thrown instanceof IllegalAccessException)) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if ((thrown instanceof NoSuchMethodException)) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if ((thrown instanceof NoSuchFieldException)) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The new error's cause is the exception's own cause when it has one, otherwise the
      // exception itself, so the original reason stays in the chain.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }
    
    /**
     * Same unchecked rethrow as User.rethrow. The helpers use it to pass a target's exception on
     * unchanged from inside a catch of Throwable.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }
  }
}

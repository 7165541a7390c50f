/*
 * Reads and changes a per-player integer count stored in a Bukkit FileConfiguration, keyed by a
 * case name and a player string. Each public method builds the key in a StringBuilder: case_ after
 * two linked conversions, then a string from ConfigCrypto.decode, then the linked form of p, and
 * finally a linked builder-to-String step. Every step, including the config lookup, the boxing of
 * the value and the two closing no-argument calls, goes through a private helper that links a
 * CallSite once, keeps it in a Linkage cell and invokes its target. The linkStatic and linkVirtual
 * methods produce those CallSites and cache them in the cache array. The three writers set the
 * value and then run the first closing call before the second; removeCases skips all of this when
 * the stored count is 0.
 */
package ru.calrovel.supremebox.api;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.configuration.file.FileConfiguration;

import ru.calrovel.supremebox.ConfigCrypto;
import ru.calrovel.supremebox.Main;

/**
 * All state here is static: the cache array and the Linkage cells are shared by every caller in
 * the same class loader, so a link made or failed by one call affects all later calls.
 */
public class User {
   // Call sites created by the bootstrap methods below, one per slot.
   private static volatile Object[] cache;

   /**
    * Returns the count stored for case_ and p. Bukkit's getInt yields 0 for a path that is absent
    * or not numeric, so an unknown case or player reads as 0 rather than throwing.
    */
   public static int getCases(String case_, String p) {
      // Java evaluates the receiver first, so the config is fetched through cell 10 before the
      // path is built. The path then builds from the inside out: cells 7 and 5 convert case_, cell
      // 4 appends the decoded string, cell 8 converts p, cell 2 appends it, and cell 0 turns the
      // builder into a String.
      return getCasesConfig(Main.instance).getInt(getCasesPath(getCasesAppendPlayer(getCasesAppendSeparator(new StringBuilder(getCasesCaseString(getCasesCaseValue(case_))), ConfigCrypto.decode("")), getCasesPlayerName(p))));
   }

   /**
    * Lowers the stored count by cases, with 0 as the floor when cases is positive. Stored 5 and
    * cases 3 write 5 - 3 = 2. Stored 2 and cases 3 take the branch that writes 0. Stored 0 returns
    * at once, and neither closing call runs. Stored -1 and cases 3 also write 0. A negative cases
    * reaches the subtraction branch, so stored 5 and cases -2 write 7.
    */
   public static void removeCases(String case_, String p, int cases) {
      // Each test calls getCases again instead of reusing one value, so one call can read the
      // config up to three times.
      if (getCases(case_, p) == 0) {
         return;
      } else if (getCases(case_, p) < cases) {
         removeCasesClearConfig(Main.instance).set(removeCasesClearPath(removeCasesClearAppendPlayer(removeCasesClearAppendSeparator(new StringBuilder(removeCasesClearCaseString(removeCasesClearCaseValue(case_))), ConfigCrypto.decode("")), removeCasesClearPlayerName(p))), removeCasesClearValue(0));
      } else {
         removeCasesConfig(Main.instance).set(removeCasesPath(removeCasesAppendPlayer(removeCasesAppendSeparator(new StringBuilder(removeCasesCaseString(removeCasesCaseValue(case_))), ConfigCrypto.decode("")), removeCasesPlayerName(p))), removeCasesValue(removeCasesReadConfig(Main.instance).getInt(removeCasesReadPath(removeCasesReadAppendPlayer(removeCasesReadAppendSeparator(new StringBuilder(removeCasesReadCaseString(removeCasesReadCaseValue(case_))), ConfigCrypto.decode("")), removeCasesReadPlayerName(p)))) - cases));
      }
      // These run only after one of the two writes above, with the first before the second. They
      // are no-argument void targets linked in cells 36 and 38.
      removeCasesFirstUpdate();
      removeCasesSecondUpdate();
   }

   /**
    * Writes getCases plus cases. The sum is plain int arithmetic, so a stored Integer.MAX_VALUE
    * plus 1 is written as Integer.MIN_VALUE. A negative cases lowers the count with no floor:
    * stored 2 plus -5 writes -3.
    */
   public static void addCases(String case_, String p, int cases) {
      // Argument order is receiver first (cell 47), then the path (cells 40 to 45), then the
      // value. That puts the getCases read after the write path is built and before the value is
      // boxed by cell 46 and set.
      addCasesConfig(Main.instance).set(addCasesPath(addCasesAppendPlayer(addCasesAppendSeparator(new StringBuilder(addCasesCaseString(addCasesCaseValue(case_))), ConfigCrypto.decode("")), addCasesPlayerName(p))), addCasesValue(getCases(case_, p) + cases));
      // The closing calls use cells 48 and 49, which are separate from removeCases' 36 and 38,
      // although they share the same bootstrap getters.
      addCasesFirstUpdate();
      addCasesSecondUpdate();
   }

   /**
    * Overwrites the count with cases as given, including 0 or negatives. Unlike removeCases it
    * never returns early, so both closing calls run even when the value does not change.
    */
   public static void setCases(String case_, String p, int cases) {
      // The path uses cells 50 to 55, the boxing cell 56 and the config cell 57. No read happens
      // first, so the previous value plays no part.
      setCasesConfig(Main.instance).set(setCasesPath(setCasesAppendPlayer(setCasesAppendSeparator(new StringBuilder(setCasesCaseString(setCasesCaseValue(case_))), ConfigCrypto.decode("")), setCasesPlayerName(p))), setCasesValue(cases));
      // First closing call for setCases, in cell 58. It must stay before the second one, in cell
      // 59, to keep the order used by the other writers.
      setCasesFirstUpdate();
      setCasesSecondUpdate();
   }

   /**
    * Link method for slot 2. It resolves an instance method whose class name and member name both
    * come from ConfigCrypto.decode, and it ignores the lookup and name arguments. findVirtual
    * expects the type without its receiver, hence dropParameterTypes(0, 1). A requested (X, Y)R is
    * looked up as (Y)R on the decoded class, and asType adapts it back to (X, Y)R. The result is a
    * ConstantCallSite, so its target is fixed once linked.
    */
   private static Object linkVirtual2(Object lookup, String name, MethodType type) {
      try {
         // Created lazily on first link. Size 8 covers slots 0 to 7, one per link method.
         if (cache == null) {
            cache = new Object[8];
         }

         // Filled once per slot. Later calls return the stored CallSite with no new class or
         // method lookup.
         if (cache[2] == null) {
            cache[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[2];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkVirtual2, using slot 6.
    */
   private static Object linkVirtual6(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[6] == null) {
            cache[6] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[6];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Static variant for slot 4. findStatic takes the requested type unchanged, because there is no
    * receiver to drop.
    */
   private static Object linkStatic4(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[4] == null) {
            // asType here targets the type the lookup already matched, so it leaves the handle's
            // type as requested.
            cache[4] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[4];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkVirtual2, using slot 7.
    */
   private static Object linkVirtual7(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[7] == null) {
            cache[7] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[7];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkStatic4, using slot 1.
    */
   private static Object linkStatic1(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[1] == null) {
            cache[1] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[1];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkStatic4, using slot 0.
    */
   private static Object linkStatic0(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[0] == null) {
            cache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[0];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkVirtual2, using slot 3.
    */
   private static Object linkVirtual3(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[3] == null) {
            cache[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[3];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same steps as linkStatic4, using slot 5.
    */
   private static Object linkStatic5(Object lookup, String name, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[8];
         }

         if (cache[5] == null) {
            cache[5] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[5];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws thrown as itself. The cast to T is erased at run time, so a checked exception leaves
    * without a throws clause or a wrapper. The RuntimeException return type lets callers write
    * throw rethrow(...) so the compiler sees the branch end; the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Turns the key builder into the path string through the CallSite in cell 0. On first use,
    * Linkage.site runs the handle from toStringBootstrap with an empty name and toStringType.
    */
   private static String getCasesPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(0);
      // Cells start null. Two threads may both link at once, but keep stores only the first result
      // and both threads then use that one.
      if (item == null) {
         try {
            // A LinkageError thrown by toStringBootstrap's own get() also lands in the catch
            // below. The error is stored in cell 0, so this cell fails on every later call too.
            item = Linkage.keep(0, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            // BootstrapMethodError from Linkage.site is a LinkageError, so wrapped bootstrap
            // failures are stored here as well. Errors of other kinds are not caught and leave the
            // cell null, so the next call tries again.
            item = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the exact (StringBuilder)String shape. The String cast and the
         // StringBuilder argument must stay as written, or WrongMethodTypeException is thrown at
         // this call.
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         // Whatever the target throws, checked or not, passes out unwrapped through Linkage.pass.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Resolves, once, a static method of User with bootstrapType to serve as the bootstrap for the
    * builder-to-String steps. It is stored in cell 1 and shared by cells 0, 12, 21, 28, 40 and 50.
    */
   private static MethodHandle toStringBootstrap() {
      Linkage item = Linkage.cells.get(1);
      if (item == null) {
         try {
            // findStatic on User.class resolves a method of this class; the MethodHandles.lookup()
            // made here is what lets it see private members.
            item = Linkage.keep(1, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Linkage.failure turns the reflective exception into the matching LinkageError. That
            // lets the failure be stored in a cell and thrown again the same way as any other link
            // error.
            item = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(1, null, error);
         }
      }

      // After a failed resolution this throws the stored error on every call instead of trying
      // again.
      return (MethodHandle)item.get();
   }

   /**
    * The shape shared by all eight bootstrap getters, which matches the link methods' parameters:
    * a lookup object, a name and the requested MethodType, returning the CallSite as Object.
    */
   private static MethodType bootstrapType() {
      return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});
   }

   /**
    * (StringBuilder)String. Linkage.site rejects a linked target whose type differs from this in
    * any way.
    */
   private static MethodType toStringType() {
      return MethodType.methodType(String.class, new Class[]{StringBuilder.class});
   }

   /**
    * Appends text through cell 2, linked with appendBootstrap and appendType. The caller continues
    * with the builder this returns, not the one it passed in.
    */
   private static StringBuilder getCasesAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(2);
      if (item == null) {
         try {
            item = Linkage.keep(2, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(2, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the append steps, in cell 3. It is shared by the twelve append cells: 2, 4, 13,
    * 14, 22, 23, 29, 30, 41, 42, 51 and 52.
    */
   private static MethodHandle appendBootstrap() {
      Linkage item = Linkage.cells.get(3);
      if (item == null) {
         try {
            item = Linkage.keep(3, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(3, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * (StringBuilder, String)StringBuilder. Callers pass exactly these static types to invokeExact.
    */
   private static MethodType appendType() {
      return MethodType.methodType(StringBuilder.class, new Class[]{StringBuilder.class, String.class});
   }

   /**
    * Same shape as the player append, but in its own cell 4, so each append links and fails on its
    * own. Its argument is the ConfigCrypto.decode result passed by getCases.
    */
   private static StringBuilder getCasesAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(4);
      if (item == null) {
         try {
            item = Linkage.keep(4, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(4, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer of the two (Object)String steps applied to case_, in cell 5. Its result seeds new
    * StringBuilder, which throws NullPointerException on a null String.
    */
   private static String getCasesCaseString(Object value) {
      Linkage item = Linkage.cells.get(5);
      if (item == null) {
         try {
            item = Linkage.keep(5, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the (Object)String steps, in cell 6. It is shared by cells 5, 7, 15, 16, 24,
    * 25, 31, 32, 43, 44, 53 and 54.
    */
   private static MethodHandle valueOfBootstrap() {
      Linkage item = Linkage.cells.get(6);
      if (item == null) {
         try {
            item = Linkage.keep(6, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(6, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(6, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * (Object)String. That is why case_ and the inner step's String result are both passed in as
    * Object.
    */
   private static MethodType valueOfType() {
      return MethodType.methodType(String.class, new Class[]{Object.class});
   }

   /**
    * Inner conversion of case_, in cell 7. It receives case_ as given, including null, and any
    * handling of null is left to the linked target.
    */
   private static String getCasesCaseValue(Object value) {
      Linkage item = Linkage.cells.get(7);
      if (item == null) {
         try {
            item = Linkage.keep(7, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * (String)String step applied to p, in cell 8. Its result is the last text appended to the key.
    */
   private static String getCasesPlayerName(String name) {
      Linkage item = Linkage.cells.get(8);
      if (item == null) {
         try {
            item = Linkage.keep(8, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the player steps, in cell 9. It is shared by cells 8, 17, 26, 33, 45 and 55.
    */
   private static MethodHandle playerBootstrap() {
      Linkage item = Linkage.cells.get(9);
      if (item == null) {
         try {
            item = Linkage.keep(9, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(9, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(9, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * (String)String, the type that playerBootstrap's call sites must match.
    */
   private static MethodType playerType() {
      return MethodType.methodType(String.class, new Class[]{String.class});
   }

   /**
    * Gets the FileConfiguration for the plugin through cell 10. It is fetched on each call and not
    * kept, so whichever object the target returns at that moment is the one that gets read.
    */
   private static FileConfiguration getCasesConfig(Main plugin) {
      Linkage item = Linkage.cells.get(10);
      if (item == null) {
         try {
            item = Linkage.keep(10, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(10, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the config steps, in cell 11. It is shared by cells 10, 20, 34, 35, 47 and 57.
    */
   private static MethodHandle configBootstrap() {
      Linkage item = Linkage.cells.get(11);
      if (item == null) {
         try {
            item = Linkage.keep(11, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(11, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(11, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * (Main)FileConfiguration. The Main.instance argument and the FileConfiguration cast in callers
    * must match it exactly.
    */
   private static MethodType configType() {
      return MethodType.methodType(FileConfiguration.class, new Class[]{Main.class});
   }

   /**
    * Builder-to-String step for the clear branch of removeCases, in cell 12. It is kept apart from
    * cells 21 and 28, so each branch links only when it first runs.
    */
   private static String removeCasesClearPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(12);
      if (item == null) {
         try {
            item = Linkage.keep(12, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(12, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player append for the clear branch, in cell 13.
    */
   private static StringBuilder removeCasesClearAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(13);
      if (item == null) {
         try {
            item = Linkage.keep(13, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(13, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Append of the decoded string for the clear branch, in cell 14.
    */
   private static StringBuilder removeCasesClearAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(14);
      if (item == null) {
         try {
            item = Linkage.keep(14, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(14, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer case conversion for the clear branch, in cell 15.
    */
   private static String removeCasesClearCaseString(Object value) {
      Linkage item = Linkage.cells.get(15);
      if (item == null) {
         try {
            item = Linkage.keep(15, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(15, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Inner case conversion for the clear branch, in cell 16.
    */
   private static String removeCasesClearCaseValue(Object value) {
      Linkage item = Linkage.cells.get(16);
      if (item == null) {
         try {
            item = Linkage.keep(16, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(16, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player conversion for the clear branch, in cell 17.
    */
   private static String removeCasesClearPlayerName(String name) {
      Linkage item = Linkage.cells.get(17);
      if (item == null) {
         try {
            item = Linkage.keep(17, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(17, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Boxes the value written by the clear branch, in cell 18. Its only caller passes the literal
    * 0. FileConfiguration.set takes an Object, hence the Integer.
    */
   private static Integer removeCasesClearValue(int amount) {
      Linkage item = Linkage.cells.get(18);
      if (item == null) {
         try {
            item = Linkage.keep(18, Linkage.site(boxBootstrap(), MethodHandles.lookup(), "", boxType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(18, null, error);
         }
      }

      try {
         return (Integer)((CallSite)item.get()).getTarget().invokeExact(amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for boxing, in cell 19. It is shared by cells 18, 27, 46 and 56.
    */
   private static MethodHandle boxBootstrap() {
      Linkage item = Linkage.cells.get(19);
      if (item == null) {
         try {
            item = Linkage.keep(19, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(19, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(19, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * (int)Integer. Because the parameter is primitive, callers must pass an int, not an Integer,
    * to invokeExact.
    */
   private static MethodType boxType() {
      return MethodType.methodType(Integer.class, new Class[]{int.class});
   }

   /**
    * Config used by the clear branch, in cell 20.
    */
   private static FileConfiguration removeCasesClearConfig(Main plugin) {
      Linkage item = Linkage.cells.get(20);
      if (item == null) {
         try {
            item = Linkage.keep(20, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(20, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Builder-to-String step for the write in the subtraction branch, in cell 21.
    */
   private static String removeCasesPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(21);
      if (item == null) {
         try {
            item = Linkage.keep(21, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(21, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player append for the subtraction write, in cell 22.
    */
   private static StringBuilder removeCasesAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(22);
      if (item == null) {
         try {
            item = Linkage.keep(22, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(22, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Append of the decoded string for the subtraction write, in cell 23.
    */
   private static StringBuilder removeCasesAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(23);
      if (item == null) {
         try {
            item = Linkage.keep(23, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(23, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer case conversion for the subtraction write, in cell 24.
    */
   private static String removeCasesCaseString(Object value) {
      Linkage item = Linkage.cells.get(24);
      if (item == null) {
         try {
            item = Linkage.keep(24, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(24, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Inner case conversion for the subtraction write, in cell 25.
    */
   private static String removeCasesCaseValue(Object value) {
      Linkage item = Linkage.cells.get(25);
      if (item == null) {
         try {
            item = Linkage.keep(25, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(25, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player conversion for the subtraction write, in cell 26.
    */
   private static String removeCasesPlayerName(String name) {
      Linkage item = Linkage.cells.get(26);
      if (item == null) {
         try {
            item = Linkage.keep(26, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(26, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Boxes stored minus cases, in cell 27. The subtraction happens before this call in int
    * arithmetic: stored 10 with cases Integer.MIN_VALUE wraps to a negative result.
    */
   private static Integer removeCasesValue(int amount) {
      Linkage item = Linkage.cells.get(27);
      if (item == null) {
         try {
            item = Linkage.keep(27, Linkage.site(boxBootstrap(), MethodHandles.lookup(), "", boxType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(27, null, error);
         }
      }

      try {
         return (Integer)((CallSite)item.get()).getTarget().invokeExact(amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Builder-to-String step for the read in the subtraction branch, in cell 28.
    */
   private static String removeCasesReadPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(28);
      if (item == null) {
         try {
            item = Linkage.keep(28, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(28, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player append for the subtraction read, in cell 29.
    */
   private static StringBuilder removeCasesReadAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(29);
      if (item == null) {
         try {
            item = Linkage.keep(29, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(29, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Append of the decoded string for the subtraction read, in cell 30.
    */
   private static StringBuilder removeCasesReadAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(30);
      if (item == null) {
         try {
            item = Linkage.keep(30, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(30, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer case conversion for the subtraction read, in cell 31.
    */
   private static String removeCasesReadCaseString(Object value) {
      Linkage item = Linkage.cells.get(31);
      if (item == null) {
         try {
            item = Linkage.keep(31, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(31, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Inner case conversion for the subtraction read, in cell 32.
    */
   private static String removeCasesReadCaseValue(Object value) {
      Linkage item = Linkage.cells.get(32);
      if (item == null) {
         try {
            item = Linkage.keep(32, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(32, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player conversion for the subtraction read, in cell 33.
    */
   private static String removeCasesReadPlayerName(String name) {
      Linkage item = Linkage.cells.get(33);
      if (item == null) {
         try {
            item = Linkage.keep(33, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(33, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Config that the subtraction branch reads from, in cell 34. It is fetched separately from the
    * one it writes to.
    */
   private static FileConfiguration removeCasesReadConfig(Main plugin) {
      Linkage item = Linkage.cells.get(34);
      if (item == null) {
         try {
            item = Linkage.keep(34, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(34, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Config that the subtraction branch writes to, in cell 35. It is fetched before the read
    * config, because it is the receiver of set.
    */
   private static FileConfiguration removeCasesConfig(Main plugin) {
      Linkage item = Linkage.cells.get(35);
      if (item == null) {
         try {
            item = Linkage.keep(35, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(35, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * First closing call after a remove, in cell 36, linked with firstUpdateBootstrap and
    * updateType. invokeExact is used as a statement, which matches the ()void type; assigning its
    * result would change the call's type and fail.
    */
   private static void removeCasesFirstUpdate() {
      Linkage item = Linkage.cells.get(36);
      if (item == null) {
         try {
            item = Linkage.keep(36, Linkage.site(firstUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(36, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the first closing call, in cell 37. It is shared by cells 36, 48 and 58.
    */
   private static MethodHandle firstUpdateBootstrap() {
      Linkage item = Linkage.cells.get(37);
      if (item == null) {
         try {
            item = Linkage.keep(37, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(37, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(37, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * ()void, used by all six closing calls.
    */
   private static MethodType updateType() {
      return MethodType.methodType(void.class, new Class[0]);
   }

   /**
    * Second closing call after a remove, in cell 38.
    */
   private static void removeCasesSecondUpdate() {
      Linkage item = Linkage.cells.get(38);
      if (item == null) {
         try {
            item = Linkage.keep(38, Linkage.site(secondUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(38, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Bootstrap for the second closing call, in cell 39. It is shared by cells 38, 49 and 59.
    */
   private static MethodHandle secondUpdateBootstrap() {
      Linkage item = Linkage.cells.get(39);
      if (item == null) {
         try {
            item = Linkage.keep(39, MethodHandles.lookup().findStatic(User.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            item = Linkage.keep(39, null, Linkage.failure(error));
         } catch (LinkageError error) {
            item = Linkage.keep(39, null, error);
         }
      }

      return (MethodHandle)item.get();
   }

   /**
    * Builder-to-String step for addCases, in cell 40.
    */
   private static String addCasesPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(40);
      if (item == null) {
         try {
            item = Linkage.keep(40, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(40, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player append for addCases, in cell 41.
    */
   private static StringBuilder addCasesAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(41);
      if (item == null) {
         try {
            item = Linkage.keep(41, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(41, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Append of the decoded string for addCases, in cell 42.
    */
   private static StringBuilder addCasesAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(42);
      if (item == null) {
         try {
            item = Linkage.keep(42, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(42, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer case conversion for addCases, in cell 43.
    */
   private static String addCasesCaseString(Object value) {
      Linkage item = Linkage.cells.get(43);
      if (item == null) {
         try {
            item = Linkage.keep(43, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(43, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Inner case conversion for addCases, in cell 44.
    */
   private static String addCasesCaseValue(Object value) {
      Linkage item = Linkage.cells.get(44);
      if (item == null) {
         try {
            item = Linkage.keep(44, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(44, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player conversion for addCases, in cell 45.
    */
   private static String addCasesPlayerName(String name) {
      Linkage item = Linkage.cells.get(45);
      if (item == null) {
         try {
            item = Linkage.keep(45, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(45, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Boxes the sum for addCases, in cell 46. The sum has already wrapped if it overflowed.
    */
   private static Integer addCasesValue(int amount) {
      Linkage item = Linkage.cells.get(46);
      if (item == null) {
         try {
            item = Linkage.keep(46, Linkage.site(boxBootstrap(), MethodHandles.lookup(), "", boxType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(46, null, error);
         }
      }

      try {
         return (Integer)((CallSite)item.get()).getTarget().invokeExact(amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Config for the addCases write, in cell 47.
    */
   private static FileConfiguration addCasesConfig(Main plugin) {
      Linkage item = Linkage.cells.get(47);
      if (item == null) {
         try {
            item = Linkage.keep(47, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(47, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * First closing call after an add, in cell 48.
    */
   private static void addCasesFirstUpdate() {
      Linkage item = Linkage.cells.get(48);
      if (item == null) {
         try {
            item = Linkage.keep(48, Linkage.site(firstUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(48, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Second closing call after an add, in cell 49.
    */
   private static void addCasesSecondUpdate() {
      Linkage item = Linkage.cells.get(49);
      if (item == null) {
         try {
            item = Linkage.keep(49, Linkage.site(secondUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(49, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Builder-to-String step for setCases, in cell 50.
    */
   private static String setCasesPath(StringBuilder builder) {
      Linkage item = Linkage.cells.get(50);
      if (item == null) {
         try {
            item = Linkage.keep(50, Linkage.site(toStringBootstrap(), MethodHandles.lookup(), "", toStringType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(50, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player append for setCases, in cell 51.
    */
   private static StringBuilder setCasesAppendPlayer(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(51);
      if (item == null) {
         try {
            item = Linkage.keep(51, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(51, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Append of the decoded string for setCases, in cell 52.
    */
   private static StringBuilder setCasesAppendSeparator(StringBuilder builder, String text) {
      Linkage item = Linkage.cells.get(52);
      if (item == null) {
         try {
            item = Linkage.keep(52, Linkage.site(appendBootstrap(), MethodHandles.lookup(), "", appendType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(52, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)item.get()).getTarget().invokeExact(builder, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Outer case conversion for setCases, in cell 53.
    */
   private static String setCasesCaseString(Object value) {
      Linkage item = Linkage.cells.get(53);
      if (item == null) {
         try {
            item = Linkage.keep(53, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(53, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Inner case conversion for setCases, in cell 54.
    */
   private static String setCasesCaseValue(Object value) {
      Linkage item = Linkage.cells.get(54);
      if (item == null) {
         try {
            item = Linkage.keep(54, Linkage.site(valueOfBootstrap(), MethodHandles.lookup(), "", valueOfType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(54, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Player conversion for setCases, in cell 55.
    */
   private static String setCasesPlayerName(String name) {
      Linkage item = Linkage.cells.get(55);
      if (item == null) {
         try {
            item = Linkage.keep(55, Linkage.site(playerBootstrap(), MethodHandles.lookup(), "", playerType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(55, null, error);
         }
      }

      try {
         return (String)((CallSite)item.get()).getTarget().invokeExact(name);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Boxes the caller's value for setCases unchanged, in cell 56.
    */
   private static Integer setCasesValue(int amount) {
      Linkage item = Linkage.cells.get(56);
      if (item == null) {
         try {
            item = Linkage.keep(56, Linkage.site(boxBootstrap(), MethodHandles.lookup(), "", boxType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(56, null, error);
         }
      }

      try {
         return (Integer)((CallSite)item.get()).getTarget().invokeExact(amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Config for the setCases write, in cell 57.
    */
   private static FileConfiguration setCasesConfig(Main plugin) {
      Linkage item = Linkage.cells.get(57);
      if (item == null) {
         try {
            item = Linkage.keep(57, Linkage.site(configBootstrap(), MethodHandles.lookup(), "", configType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(57, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)item.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * First closing call after a set, in cell 58.
    */
   private static void setCasesFirstUpdate() {
      Linkage item = Linkage.cells.get(58);
      if (item == null) {
         try {
            item = Linkage.keep(58, Linkage.site(firstUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(58, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Second closing call after a set, in cell 59, the highest index in the array.
    */
   private static void setCasesSecondUpdate() {
      Linkage item = Linkage.cells.get(59);
      if (item == null) {
         try {
            item = Linkage.keep(59, Linkage.site(secondUpdateBootstrap(), MethodHandles.lookup(), "", updateType()), null);
         } catch (LinkageError error) {
            item = Linkage.keep(59, null, error);
         }
      }

      try {
         ((CallSite)item.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily linked call sites and handles, one cell per use; a failed link is kept and thrown again on each use.
   private static final class Linkage {
      /**
       * Sixty cells, indices 0 to 59. Every helper above uses one fixed index, and the bootstrap
       * getters use 1, 3, 6, 9, 11, 19, 37 and 39. A cell changes from null to a Linkage at most
       * once.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(60);
      /**
       * The linked CallSite or MethodHandle; null whenever error is set.
       */
      final Object value;
      /**
       * Set when linking failed; get throws it on every call.
       */
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet from null means the first Linkage stored in a cell wins. The read-back makes
       * a thread that lost the race return the winner's value or error rather than its own.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Gives the linked object, or throws the stored LinkageError so that a failed cell fails the
       * same way each time.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs a bootstrap with (lookup, name, type) and checks what it returns. A CallSite whose
       * target type equals arguments[2], for example (StringBuilder)String against toStringType,
       * is returned as is.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         Object made;
         try {
            made = bootstrap.invokeWithArguments(arguments);
            // Anything other than a CallSite raises ClassCastException here. The catch below turns
            // that into BootstrapMethodError.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Variant for a bootstrap that yields a plain value instead of a CallSite.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         Object made;
         try {
            // The bootstrap must take at least two parameters and take a MethodHandles.Lookup
            // first; otherwise BootstrapMethodError is thrown.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               made = bootstrap.invokeWithArguments(arguments);
               // Runs the value through identity of the Class in arguments[2], which casts or
               // unboxes it to that class. A mismatch raises ClassCastException, which the catch
               // wraps.
               return MethodHandles.identity((Class)arguments[2]).invoke(made);
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective exception to a LinkageError. The default is
       * IncompatibleClassChangeError; IllegalAccessException gives IllegalAccessError,
       * NoSuchMethodException gives NoSuchMethodError and NoSuchFieldException gives
       * NoSuchFieldError, each keeping the message. The new error's cause is the exception's own
       * cause, or the exception itself if it has none. Example: a NoSuchMethodException with no
       * cause becomes a NoSuchMethodError whose cause is that exception.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         Object error;
         // A cause that is already a LinkageError is returned unchanged, without a new wrapper.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return (LinkageError)error;
         }
      }

      /**
       * The same erased-cast rethrow as User.rethrow, used by the helpers' catch blocks so a
       * target's checked exceptions reach callers unwrapped.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}

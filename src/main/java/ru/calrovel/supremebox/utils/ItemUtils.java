/*
 * Parses an item description string into a Bukkit ItemStack, routing every string operation and
 * conversion through lazily linked method-handle call sites. parseItem builds one of three shapes:
 * a splash potion from an effect id, a material with a data value, or a bare material id. Each
 * linkN helper links its call site once through a bootstrapN handle, and both are cached in
 * Linkage.cells. Each of the six private bootstrap methods also caches the ConstantCallSite it
 * builds in bootstrapSites. A failed link is stored as an error and rethrown on every later call
 * to that helper.
 */
package ru.calrovel.supremebox.utils;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class ItemUtils {
    /**
     * Six slots, one per bootstrap method, each holding the ConstantCallSite that method built on
     * its first call. Whichever bootstrap method runs first creates the array.
     */
    private static volatile Object[] bootstrapSites;

    /**
     * Returns the built stack. The three branches below each assign stack, so it is only null if
     * one of the calls throws.
     */
    public static ItemStack parseItem(String item) {
        ItemStack stack = null;
        // link0 tests the whole text against a decrypted argument. When the test is false, the
        // text is treated as a bare id.
        if (link0(item, UtilsCrypto.decrypt(""))) {
            // splitted is used only to test its first element; each branch below splits item again
            // through its own call site.
            String[] splitted = link2(item, UtilsCrypto.decrypt(""));
            if (link1(splitted[0], UtilsCrypto.decrypt(""))) {
                stack = new ItemStack(Material.POTION);
                // Chain: split item again (link5), take element 1, convert String to Integer
                // (link4), then Integer to int (link3). That int is used as the effect id, and the
                // potion type is looked up from the effect. If the split array has fewer than two
                // elements, indexing [1] throws ArrayIndexOutOfBoundsException.
                Potion p = new Potion(PotionType.getByEffect(PotionEffectType.getById(link3(link4(link5(item, UtilsCrypto.decrypt(""))[1])))));
                // apply writes the potion, including this splash flag, onto the stack's data
                // value, so the flag has to be set before apply runs.
                p.setSplash(true);
                p.apply(stack);
            } else {
                // Element 0 becomes the material id via link7 (String to Integer) and link6
                // (Integer to int), and the amount is fixed at 1. Element 1 goes through link9 to
                // a byte, which widens to the short data value with its sign kept. For example, a
                // byte of -1 gives data -1, so only -128 to 127 can be expressed.
                stack = new ItemStack(Material.getMaterial(link6(link7(link8(item, UtilsCrypto.decrypt(""))[0]))), 1, (short) link9(link10(item, UtilsCrypto.decrypt(""))[1]));
            }
        } else {
           // The whole text, converted String to Integer to int, is the material id, and the stack
           // takes the ItemStack default amount.
           stack = new ItemStack(Material.getMaterial(link11(link12(item))));
        }
        return stack;
    }

    // Bootstrap methods for the dynamically linked calls; they are resolved by name through the handles below
    private static Object 䩞(Object lookup, String name, MethodType type) {
        // Ignores the passed lookup and name and uses this class's own lookup. The site is cached
        // in slot 5, so every later call returns that same site whatever type it passes.
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[5] == null) {
                // findVirtual expects the method type without the receiver, so the call type's
                // first parameter is dropped; asType then restores the full call type. For
                // example, a call type (String, CharSequence)boolean looks up a
                // (CharSequence)boolean method and yields a handle of the original two-argument
                // type.
                bootstrapSites[5] = new ConstantCallSite(MethodHandles.lookup()
                        .findVirtual(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""),
                        type.dropParameterTypes(0, 1)).asType(type));
            }
            return bootstrapSites[5];
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Same virtual-method pattern as 䩞, cached in slot 4.
     */
    private static Object 紧(Object lookup, String name, MethodType type) {
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[4] == null) {
                bootstrapSites[4] = new ConstantCallSite(MethodHandles.lookup()
                        .findVirtual(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""), type.dropParameterTypes(0, 1))
                        .asType(type));
            }
            return bootstrapSites[4];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same virtual-method pattern as 䩞, cached in slot 0.
     */
    private static Object 㬙(Object lookup, String name, MethodType type) {
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[0] == null) {
                bootstrapSites[0] = new ConstantCallSite(MethodHandles.lookup()
                        .findVirtual(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""),
                        type.dropParameterTypes(0, 1)).asType(type));
            }
            return bootstrapSites[0];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static variant: the call type is used unchanged because there is no receiver to drop. The
     * site is cached in slot 1.
     */
    private static Object 癣(Object lookup, String name, MethodType type) {
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[1] == null) {
                bootstrapSites[1] = new ConstantCallSite(MethodHandles.lookup()
                        .findStatic(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""), type).asType(type));
            }
            return bootstrapSites[1];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static variant like 癣, cached in slot 2.
     */
    private static Object Ṃ(Object lookup, String name, MethodType type) {
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[2] == null) {
                bootstrapSites[2] = new ConstantCallSite(MethodHandles.lookup()
                        .findStatic(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""), type)
                        .asType(type));
            }
            return bootstrapSites[2];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Virtual-method pattern like 䩞, cached in slot 3.
     */
    private static Object 漧(Object lookup, String name, MethodType type) {
        try {
            if (bootstrapSites == null) {
                bootstrapSites = new Object[6];
            }
            if (bootstrapSites[3] == null) {
                bootstrapSites[3] = new ConstantCallSite(MethodHandles.lookup()
                        .findVirtual(Class.forName(UtilsCrypto.decrypt("")),
                        UtilsCrypto.decrypt(""),
                        type.dropParameterTypes(0, 1)).asType(type));
            }
            return bootstrapSites[3];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked, so it is thrown
     * as is. The RuntimeException return type only lets callers write throw rethrow(...) so the
     * compiler sees the branch end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each linkN follows one pattern: read its cell, link on first use, cache the site or
     * LinkageError with keep, then invokeExact the site's current target. Here cell 0 holds the
     * site and cell 1 its bootstrap handle.
     */
    private static boolean link0(String target, CharSequence argument) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site calls the bootstrap with (lookup, name, call type) and requires the
                // target to have exactly that call type.
                linked = Linkage.keep(0, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", callType1()), null);
            } catch (LinkageError error) {
                // Caching the error makes every later call rethrow it from get() instead of trying
                // to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the argument types and the (boolean) cast to equal callType1
            // exactly, which site() already checked for the target. A mismatch would throw
            // WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            // pass rethrows the target's exception unchanged, checked or not.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves a static method of this class with bootstrapType and caches the handle or the error
     * in cell 1.
     */
    private static MethodHandle bootstrap0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a LinkageError so it fits the cache
                // and is thrown unchecked.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, String, MethodType)Object, matching the parameters of the six bootstrap methods,
     * whose first parameter is typed Object rather than Lookup.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    private static MethodType callType1() {
        return MethodType.methodType(boolean.class, String.class, CharSequence.class);
    }

    /**
     * Same pattern using cells 2 and 3, with two String arguments and a boolean result.
     */
    private static boolean link1(String target, String argument) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap1(), MethodHandles.lookup(), "", callType2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 3.
     */
    private static MethodHandle bootstrap1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callType2() {
        return MethodType.methodType(boolean.class, String.class, String.class);
    }

    /**
     * Cells 4 and 5; returns the String[] produced by the linked target.
     */
    private static String[] link2(String target, String argument) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", callType3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 5. link2, link5, link8 and link10 all link through this one
     * handle.
     */
    private static MethodHandle bootstrap2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callType3() {
        return MethodType.methodType(String[].class, String.class, String.class);
    }

    /**
     * Cells 6 and 7; Integer in, int out.
     */
    private static int link3(Integer target) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap3(), MethodHandles.lookup(), "", callType4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 7 and serves link3, link6 and link11.
     */
    private static MethodHandle bootstrap3() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callType4() {
        return MethodType.methodType(int.class, Integer.class);
    }

    /**
     * Cells 8 and 9; String in, Integer out.
     */
    private static Integer link4(String target) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap4(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 9 and serves link4, link7 and link12.
     */
    private static MethodHandle bootstrap4() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callType5() {
        return MethodType.methodType(Integer.class, String.class);
    }

    /**
     * Keeps its own site in cell 10 but reuses bootstrap2's handle and callType3. It therefore
     * links with the same bootstrap and type as link2, yet is resolved and cached separately.
     */
    private static String[] link5(String target, String argument) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", callType3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Own site in cell 11, linked through bootstrap3 with callType4, like link3.
     */
    private static int link6(Integer target) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap3(), MethodHandles.lookup(), "", callType4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Own site in cell 12, linked through bootstrap4 with callType5, like link4.
     */
    private static Integer link7(String target) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap4(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Own site in cell 13, linked through bootstrap2 with callType3, like link2.
     */
    private static String[] link8(String target, String argument) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", callType3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cells 14 and 15; String in, byte out. This is the only helper that uses bootstrap5.
     */
    private static byte link9(String target) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap5(), MethodHandles.lookup(), "", callType6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (byte) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap5() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, MethodHandles.lookup().findStatic(ItemUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(15, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callType6() {
        return MethodType.methodType(byte.class, String.class);
    }

    /**
     * Own site in cell 16, linked through bootstrap2 with callType3, like link2.
     */
    private static String[] link10(String target, String argument) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", callType3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Own site in cell 17, linked through bootstrap3 with callType4, like link3.
     */
    private static int link11(Integer target) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap3(), MethodHandles.lookup(), "", callType4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Own site in cell 18, linked through bootstrap4 with callType5, like link4.
     */
    private static Integer link12(String target) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap4(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site or handle, or the error raised while linking it
    private static final class Linkage {
        /**
         * Nineteen slots, indices 0 to 18, as used by the linkN and bootstrapN helpers. A slot is
         * only ever written through keep, so it changes at most once, from null.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first stored result wins. A thread that loses the race
         * discards its own result and returns the stored one, so all callers share one site,
         * handle or error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error, if any, on every call; otherwise returns the site or handle.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The bootstrap must return a CallSite whose target type equals arguments[2], the call
         * type; otherwise ClassCastException or WrongMethodTypeException is raised and then
         * wrapped.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires at least two bootstrap parameters with Lookup first, else it throws
         * BootstrapMethodError. The bootstrap result is passed through an identity handle of the
         * class in arguments[2], which casts or unboxes it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError. For example, a NoSuchMethodException with no
         * cause becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Same unchecked rethrow as ItemUtils.rethrow; it never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

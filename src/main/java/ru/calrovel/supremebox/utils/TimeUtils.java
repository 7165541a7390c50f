/*
 * Formats the current moment as text with a caller-supplied SimpleDateFormat pattern, routing the
 * calendar, date and formatting calls through lazily linked method handles instead of direct
 * calls. getDate and getTime build the formatter, then call private site methods. On first use,
 * each site method looks up a bootstrap method in this class, runs it to get a CallSite, and
 * stores the result (or the LinkageError) in a fixed slot of Linkage.cells. Later calls reuse that
 * stored CallSite target. The bootstrap methods resolve their target class and member names
 * through UtilsCrypto.decrypt and keep the CallSites they build in the shared cache array.
 */
package ru.calrovel.supremebox.utils;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class TimeUtils {

    /**
     * Takes a Calendar from the linked site in cell 0, turns it into a Date through cell 4, then
     * formats it through cell 2; an invalid or null pattern fails in the SimpleDateFormat
     * constructor before any linking happens.
     */
    public static String getDate(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar cal = calendarSite();
        return formatSite(dateFormat, dateSite(cal));
    }

    /**
     * Formats a fresh Date through cell 6, which shares the bootstrap handle stored in cell 3 with
     * formatSite but keeps its own CallSite.
     */
    public static String getTime(String format) {
        SimpleDateFormat sdfDate = new SimpleDateFormat(format);
        Date now = new Date();
        return timeFormatSite(sdfDate, now);
    }

    /**
     * Resolves a virtual method, so the first parameter of type is the receiver and is dropped for
     * the lookup, then asType restores the full shape; for formatType, (SimpleDateFormat,
     * Date)String is looked up as (Date)String.
     */
    private static Object bootstrapVirtualOne(final Object caller, final String name, final MethodType type) {
        try {
            // The array is created on demand, so any bootstrap can run first; slot 1 belongs to
            // this method alone.
            if (cache == null) {
                cache = new Object[3];
            }
            if (cache[1] == null) {
                cache[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(UtilsCrypto.decrypt("")), UtilsCrypto.decrypt(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return cache[1];
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same shape as bootstrapVirtualOne but caches in slot 2, so the two virtual sites keep
     * separate CallSites even for the same type.
     */
    private static Object bootstrapVirtualTwo(final Object caller, final String name, final MethodType type) {
        try {
            if (cache == null) {
                cache = new Object[3];
            }
            if (cache[2] == null) {
                cache[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(UtilsCrypto.decrypt("")), UtilsCrypto.decrypt(""), type.dropParameterTypes(0, 1)).asType(type));
            }
            return cache[2];
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolves a static method with the full type unchanged and caches it in slot 0; once built,
     * the ConstantCallSite is returned on every later call.
     */
    private static Object bootstrapStatic(final Object caller, final String name, final MethodType type) {
        try {
            if (cache == null) {
                cache = new Object[3];
            }
            if (cache[0] == null) {
                cache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(UtilsCrypto.decrypt("")), UtilsCrypto.decrypt(""), type).asType(type));
            }
            return cache[0];
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws t unchanged; T is inferred as an unchecked type at the call site, so checked
     * throwables leave without a throws clause, and the "throw rethrow(e)" form tells the compiler
     * the catch block never completes.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    // Call sites created by the bootstrap methods above, one slot per bootstrap
    private static volatile Object[] cache;

    /**
     * Cell 0 holds the CallSite for the no-argument Calendar call; a LinkageError raised while
     * linking is stored too, so every later call rethrows the same error instead of retrying.
     */
    private static Calendar calendarSite() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.link(calendarBootstrap(), MethodHandles.lookup(), "", noArgCalendarType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and the absence of arguments to match noArgCalendarType
            // exactly, or it throws WrongMethodTypeException.
            return (Calendar) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (final Throwable throwable) {
            throw Linkage.rethrowUnchecked(throwable);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle found in this class; a reflective failure is converted by
     * Linkage.failure into a LinkageError before being stored.
     */
    private static MethodHandle calendarBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TimeUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the three bootstrap methods: caller, name and the requested MethodType, returning
     * the CallSite as Object.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    private static MethodType noArgCalendarType() {
        return MethodType.methodType(Calendar.class);
    }

    /**
     * Cells 2 and 3 hold the formatting CallSite and its bootstrap handle; p0 and p1 pass straight
     * to the target, whose type must equal formatType.
     */
    private static String formatSite(final SimpleDateFormat p0, final Date p1) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.link(formatBootstrap(), MethodHandles.lookup(), "", formatType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.rethrowUnchecked(throwable);
        }
    }

    private static MethodHandle formatBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(TimeUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType formatType() {
        return MethodType.methodType(String.class, SimpleDateFormat.class, Date.class);
    }

    /**
     * Cells 4 and 5 hold the Calendar-to-Date CallSite and its bootstrap handle, following the
     * same store-once pattern as calendarSite.
     */
    private static Date dateSite(final Calendar p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(dateBootstrap(), MethodHandles.lookup(), "", dateType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Date) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.rethrowUnchecked(throwable);
        }
    }

    private static MethodHandle dateBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(TimeUtils.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType dateType() {
        return MethodType.methodType(Date.class, Calendar.class);
    }

    /**
     * Has its own CallSite cell but links through formatBootstrap, so a failed bootstrap lookup in
     * cell 3 also fails this site.
     */
    private static String timeFormatSite(final SimpleDateFormat p0, final Date p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(formatBootstrap(), MethodHandles.lookup(), "", formatType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.rethrowUnchecked(throwable);
        }
    }

    // Lazily linked value or linkage error, stored once per cell
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        /**
         * compareAndSet only succeeds on an empty cell, so when threads race the first stored
         * value wins, and each caller gets back whatever the cell holds, not necessarily its own
         * argument.
         */
        static Linkage keep(final int n, final Object value, final LinkageError error) {
            Linkage.cells.compareAndSet(n, null, new Linkage(value, error));
            return Linkage.cells.get(n);
        }

        /**
         * A stored error takes precedence and is thrown on every call, so one failed link keeps
         * failing with the same error object.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * array is (lookup, name, type); the result must be a CallSite whose target type equals
         * array[2], the expected type. Errors pass through as they are, and any other throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object link(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a handle of at least two parameters with Lookup first; the result is passed
         * through identity on the class in array[2], which casts it to that class.
         */
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) array[2]).invoke(methodHandle.invokeWithArguments(array));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise, for example, NoSuchMethodException
         * becomes NoSuchMethodError, and any other exception falls back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }
            // The cause is the original exception's own cause, or the exception itself when it has
            // none, so the reflective detail stays reachable.
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * The same unchecked rethrow as TimeUtils.rethrow, so an exception thrown by an invoked
         * target reaches the caller unwrapped.
         */
        static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
            throw (T) t;
        }

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static {
            // The size must cover the highest cell index in use, 6, or AtomicReferenceArray.get
            // throws IndexOutOfBoundsException.
            cells = new AtomicReferenceArray<Linkage>(7);
        }
    }
}

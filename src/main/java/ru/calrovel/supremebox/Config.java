/*
 * Sets up three YAML configurations kept in static fields and lets other code save or reload two
 * of them. init runs the cases, history and data loaders in that order. Each loader makes sure a
 * directory exists, builds a File in a directory from a name returned by ConfigCrypto.decode,
 * creates that file when it is missing, loads it with Bukkit's YamlConfiguration and writes it
 * straight back. The directory, file and logger operations go through private helpers that link a
 * CallSite from a bootstrap handle on their first call and then call its target with invokeExact.
 * Each helper and each bootstrap-handle getter owns one of the 39 slots in Linkage.cells, so the
 * first link result or link failure is reused from then on.
 */
package ru.calrovel.supremebox;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    /**
     * Calls the three loaders in a fixed order and returns the same instance. Each loader replaces
     * its static fields, so calling init again re-reads all three files from disk and discards
     * unsaved in-memory changes.
     */
    public Config init() {

        loadCasesConfig();
        loadHistoryConfig();
        loadDataConfig();
        return this;
    }


    /**
     * Static, so every Config instance and the static save and reload methods share the same three
     * objects; each stays null until its loader has run.
     */
    public static FileConfiguration casesConfig;
    public static FileConfiguration historyConfig;
    public static FileConfiguration dataConfig;

    /**
     * Set by the loaders and read again by the static save and reload methods, which is how those
     * methods find the files without rebuilding the paths; each is null until the matching loader
     * runs.
     */
    private static File casesFile;
    private static File historyFile;
    private static File dataFile;

    public void loadCasesConfig() {
        // The existence test and the creation use separate helpers with separate slots, casesDir
        // and casesDirForCreate, so each links its own call site on first use even though both
        // come from the same bootstrap handle. The boolean from mkdirs is ignored, so a failed
        // creation is not reported here.
        if (!dirExists(casesDir(Main.instance))) {
            mkdirs(casesDirForCreate(Main.instance));
        }
        // The parent comes from a third helper call instead of reusing the File above, and the
        // child name is computed by ConfigCrypto.decode on every load; the result is kept in the
        // static casesFile.
        casesFile = new File(casesFileParent(Main.instance), ConfigCrypto.decode(""));
        if (!casesFileExists(casesFile)) {
            try {
                // An IOException thrown by the linked target reaches this catch because
                // Linkage.pass rethrows it unwrapped; the loader then logs and still goes on to
                // load, with no retry. The helper's boolean result is discarded.
                createCasesFile(casesFile);
            } catch (IOException ex) {
                logCasesError(casesLogger(Main.instance), ConfigCrypto.decode(""));
            }
        }
        // Runs whether or not the file could be created. Bukkit's loadConfiguration logs and
        // returns an empty configuration when the file cannot be read or parsed, so casesConfig is
        // set even after a failure above.
        casesConfig = YamlConfiguration.loadConfiguration(casesFile);

        try {
            // Writes the parsed content straight back to the same file, so afterwards the file on
            // disk has the layout YamlConfiguration produces; a failed write is only logged and
            // the loaded configuration stays in memory.
            casesConfig.save(casesFile);
        } catch (IOException e) {
            logCasesSaveError(casesSaveLogger(Main.instance), ConfigCrypto.decode(""));
        }
    }

    public void loadDataConfig() {
        // Same steps as loadCasesConfig, using helper slots 17 to 27 but the same bootstrap-handle
        // slots as the other loaders; a failure cached in a shared slot, such as the one behind
        // exists(), therefore also breaks this loader.
        if (!dataDirExists(dataDir(Main.instance))) {
            dataMkdirs(dataDirForCreate(Main.instance));
        }
        // dataFile is assigned only here, and saveDataConfig and reloadDataConfig depend on it.
        dataFile = new File(dataFileParent(Main.instance), ConfigCrypto.decode(""));
        if (!dataFileExists(dataFile)) {
            try {
                // Only an IOException changes the flow; the helper's boolean result is discarded,
                // as in the other two loaders.
                createDataFile(dataFile);
            } catch (IOException ex) {
                logDataError(dataLogger(Main.instance), ConfigCrypto.decode(""));
            }
        }
        // Replaces any earlier dataConfig object, so references taken before this call keep the
        // old contents.
        dataConfig = YamlConfiguration.loadConfiguration(dataFile);

        try {
            // Saving right after loading leaves the file in the layout save writes; errors go
            // through the same logging helpers that saveDataConfig uses.
            dataConfig.save(dataFile);
        } catch (IOException e) {
            logDataSaveError(dataSaveLogger(Main.instance), ConfigCrypto.decode(""));
        }
    }

    /**
     * Requires loadDataConfig to have run first; with a null dataConfig the save call throws
     * NullPointerException, which the IOException catch below does not handle.
     */
    public static void saveDataConfig() {
        try {
            dataConfig.save(dataFile);
        } catch (IOException e) {
            logDataSaveError(dataSaveLogger(Main.instance), ConfigCrypto.decode(""));
        }
    }

    /**
     * Builds a new configuration object from dataFile instead of updating the old one, so unsaved
     * changes are dropped and code holding the previous dataConfig reference keeps reading stale
     * values.
     */
    public static void reloadDataConfig() {
        dataConfig = YamlConfiguration.loadConfiguration(dataFile);
    }

    public void loadHistoryConfig() {
        // Third run of the loader steps, with helper slots 28 to 38; init calls it between the
        // cases loader and the data loader.
        if (!historyDirExists(historyDir(Main.instance))) {
            historyMkdirs(historyDirForCreate(Main.instance));
        }
        // historyFile is assigned only here; saveHistoryConfig and reloadHistoryConfig read it
        // later.
        historyFile = new File(historyFileParent(Main.instance), ConfigCrypto.decode(""));
        if (!historyFileExists(historyFile)) {
            try {
                // On an IOException the error is logged through slots 35 and 36, and loading still
                // goes ahead.
                createHistoryFile(historyFile);
            } catch (IOException ex) {
                logHistoryError(historyLogger(Main.instance), ConfigCrypto.decode(""));
            }
        }
        // Bukkit's loader returns an empty configuration instead of throwing when the file is
        // unreadable, so historyConfig is assigned here even when creation failed.
        historyConfig = YamlConfiguration.loadConfiguration(historyFile);

        try {
            // Immediate write-back; saveHistoryConfig reuses the same save and logging path.
            historyConfig.save(historyFile);
        } catch (IOException e) {
            logHistorySaveError(historySaveLogger(Main.instance), ConfigCrypto.decode(""));
        }
    }

    /**
     * Same contract as saveDataConfig: loadHistoryConfig must have run, and failures log through
     * the same call sites, slots 37 and 38, as the save inside that loader.
     */
    public static void saveHistoryConfig() {
        try {
            historyConfig.save(historyFile);
        } catch (IOException e) {
            logHistorySaveError(historySaveLogger(Main.instance), ConfigCrypto.decode(""));
        }
    }

    /**
     * Replaces historyConfig with a fresh parse of historyFile; references held from before and
     * unsaved changes are not carried over.
     */
    public static void reloadHistoryConfig() {
        historyConfig = YamlConfiguration.loadConfiguration(historyFile);
    }

    // Bootstrap methods for the indirect calls below; each caches its call site in its own slot.
    private static volatile Object[] bootstrapCache;
    /**
     * Returns a ConstantCallSite for a virtual method found by findVirtual on a class whose name,
     * like the method name, comes from ConfigCrypto.decode; the caller and name arguments are not
     * used. The call type's first parameter is the receiver, so it is dropped for the lookup and
     * restored by asType: for a call type (File)boolean the lookup asks for a method of type
     * ()boolean, and asType then adapts the handle to (File)boolean so an exact call matches.
     */
    private static Object bootstrapCaseCase0(Object caller, String name, MethodType type) {
        try {
            // bootstrapCache is created by whichever of the six methods runs first, and each
            // method fills only its own index, 0 to 5; once filled, the same call site is returned
            // on every later call.
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[0] == null) bootstrapCache[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[0];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Same steps as bootstrapCaseCase0, differing only in the cache index it uses, here 1.
     */
    private static Object bootstrapConfigConfig1(Object caller, String name, MethodType type) {
        try {
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[1] == null) bootstrapCache[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[1];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Same pattern, cached at index 2; the call type it receives decides the lookup type, so the
     * same code serves any signature whose first parameter is the receiver.
     */
    private static Object bootstrapConfigConfig2(Object caller, String name, MethodType type) {
        try {
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[2] == null) bootstrapCache[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[2];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Index 3; any failure inside, whether from Class.forName, the lookup or asType, is rethrown
     * unchanged through rethrow rather than wrapped.
     */
    private static Object bootstrapCaseConfig3(Object caller, String name, MethodType type) {
        try {
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[3] == null) bootstrapCache[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[3];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Index 4, with the same lookup and caching as the methods above.
     */
    private static Object bootstrapItemType4(Object caller, String name, MethodType type) {
        try {
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[4] == null) bootstrapCache[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[4];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Index 5, the last slot of the six-element bootstrapCache.
     */
    private static Object bootstrapItemType5(Object caller, String name, MethodType type) {
        try {
            if (bootstrapCache == null) bootstrapCache = new Object[6];
            if (bootstrapCache[5] == null) bootstrapCache[5] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0,1)).asType(type));
            return bootstrapCache[5];
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * Throws t as it is. Because T is inferred as an unchecked type at the call site, checked
     * exceptions leave the method without a throws clause or wrapping. The RuntimeException return
     * type only lets callers write throw rethrow(t), so the compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
    /**
     * On its first call, links slot 0 with call type (File)boolean from the exists() handle. A
     * LinkageError during linking is stored instead, so every later call throws that same error
     * rather than trying again.
     */
    private static boolean dirExists(final File file) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // makeSite receives the lookup, a name and the call type, in that order, and
                // checks the returned site's target type against the third of them.
                linked = Linkage.keep(0, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the static argument and return types to match the site type
            // exactly, which is why the result is cast to boolean right at the call; whatever the
            // target throws is passed on unchanged by Linkage.pass.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Returns the handle cached in slot 1, found by findStatic on Config with the bootstrap shape
     * (Object, String, MethodType)Object. A lookup failure is converted to a LinkageError by
     * Linkage.failure and cached, so linked.get() throws it now and on every later call; six
     * boolean helpers link through this handle.
     */
    private static MethodHandle exists() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(1, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Same lazy linking as dirExists, in slot 2, with call type (Main)File and the dataFolder()
     * handle; it returns whatever File the linked target produces for the plugin passed in.
     */
    private static File casesDir(final Main plugin) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Bootstrap-handle getter in slot 3, shared by the nine (Main)File helpers across the three
     * loaders, so a lookup failure cached here stops all of them from linking.
     */
    private static MethodHandle dataFolder() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(3, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Slot 4; an overload of the no-argument mkdirs(), which only returns the bootstrap handle.
     * loadCasesConfig ignores its result.
     */
    private static boolean mkdirs(final File file) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.makeSite(mkdirs(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 5, used by the three directory-creating helpers; the zero-argument call inside their
     * makeSite arguments resolves to this method, not to the File overload.
     */
    private static MethodHandle mkdirs() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(5, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(5, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Uses slot 6, separate from casesDir, even though it links the same bootstrap with the same
     * type, so it gets a call site of its own; loadCasesConfig reaches it only when the directory
     * test returned false.
     */
    private static File casesDirForCreate(final Main plugin) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 7; called on every loadCasesConfig run, so the parent File is produced again each time
     * even though the call site itself is linked once.
     */
    private static File casesFileParent(final Main plugin) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 8, linked from exists() like dirExists but as a separate call site; its result decides
     * whether createCasesFile is tried.
     */
    private static boolean casesFileExists(final File file) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * The throws IOException clause is needed for the caller's catch of IOException to compile:
     * the exception actually comes from the linked target and is thrown through Linkage.pass,
     * which the compiler cannot see as throwing it.
     */
    private static boolean createCasesFile(final File file) throws IOException {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.makeSite(createNewFile(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 10, the bootstrap handle shared by the three file-creating helpers.
     */
    private static MethodHandle createNewFile() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(10, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(10, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Links a (Logger,String)void site in slot 11 from the log() handle; it runs only inside the
     * loader's IOException handler.
     */
    private static void logCasesError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(11, null, linkageError);
            }
        }
        // The target returns void, so invokeExact is written as a bare statement without a cast,
        // which gives it the void return type the site expects.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 12, shared by all six logging helpers; if it caches a failure, the LinkageError is
     * thrown from inside the loaders' IOException handlers instead of a message being logged.
     */
    private static MethodHandle log() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(12, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(12, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Slot 13; the Logger is fetched from the plugin on each call rather than kept, and is passed
     * straight to logCasesError.
     */
    private static Logger casesLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 14, the handle behind all six (Main)Logger helpers.
     */
    private static MethodHandle logger() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, MethodHandles.lookup().findStatic(Config.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(14, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError2) {
                linked = Linkage.keep(14, null, linkageError2);
            }
        }
        return (MethodHandle) linked.get();
    }
    
    /**
     * Slot 15; used only after the write-back in loadCasesConfig fails.
     */
    private static void logCasesSaveError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 16, linked separately from casesLogger although both use the same call type and handle.
     */
    private static Logger casesSaveLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(16, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 17, the first of the data loader's helpers; linking here still depends on the shared
     * exists() slot 1.
     */
    private static boolean dataDirExists(final File file) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 18; supplies the directory tested by dataDirExists.
     */
    private static File dataDir(final Main plugin) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 19, linked from the shared mkdirs() handle; loadDataConfig discards the result.
     */
    private static boolean dataMkdirs(final File file) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.makeSite(mkdirs(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 20, called only when dataDirExists returned false.
     */
    private static File dataDirForCreate(final Main plugin) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 21; the File it returns becomes the parent of dataFile.
     */
    private static File dataFileParent(final Main plugin) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 22; its result decides whether createDataFile runs.
     */
    private static boolean dataFileExists(final File file) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 23; as with createCasesFile, the throws clause lets the caller catch an IOException
     * thrown by the target.
     */
    private static boolean createDataFile(final File file) throws IOException {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.makeSite(createNewFile(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 24; reached only when creating the data file threw IOException.
     */
    private static void logDataError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(24, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 25; supplies the Logger for logDataError.
     */
    private static Logger dataLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(25, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 26; reached both from loadDataConfig and from the static saveDataConfig, so both
     * failure paths share one call site.
     */
    private static void logDataSaveError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(26, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 27; paired with logDataSaveError on both save paths.
     */
    private static Logger dataSaveLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(27, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 28, the first of the history loader's slots 28 to 38.
     */
    private static boolean historyDirExists(final File file) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(28, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 29; supplies the directory for historyDirExists.
     */
    private static File historyDir(final Main plugin) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(29, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 30, the third user of the mkdirs() handle.
     */
    private static boolean historyMkdirs(final File file) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.makeSite(mkdirs(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(30, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 31, used only when the history directory test returned false.
     */
    private static File historyDirForCreate(final Main plugin) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(31, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 32; its File becomes the parent of historyFile.
     */
    private static File historyFileParent(final Main plugin) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.makeSite(dataFolder(), MethodHandles.lookup(), "", MethodType.methodType(File.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(32, null, linkageError);
            }
        }
        try {
            return (File) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 33; its result decides whether createHistoryFile runs.
     */
    private static boolean historyFileExists(final File file) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.makeSite(exists(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(33, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 34, the third helper linked from createNewFile().
     */
    private static boolean createHistoryFile(final File file) throws IOException {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.makeSite(createNewFile(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, File.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(34, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 35; logs a failed create of the history file.
     */
    private static void logHistoryError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(35, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 36; supplies the Logger for logHistoryError.
     */
    private static Logger historyLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(36, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 37; shared by loadHistoryConfig's write-back and by saveHistoryConfig.
     */
    private static void logHistorySaveError(final Logger logger, final String string) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.makeSite(log(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, Logger.class, String.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(37, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Slot 38, the highest index in cells, so a size of 39 is just enough.
     */
    private static Logger historySaveLogger(final Main plugin) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.makeSite(logger(), MethodHandles.lookup(), "", MethodType.methodType(Logger.class, Main.class)), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(38, null, linkageError);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    // Links each call site once and remembers either the linked value or the linkage failure.
    private static final class Linkage
    {
        /**
         * Sized 39 to cover indices 0 to 38, each written only through keep with a literal index.
         * A new helper needs a new index and a larger array, or cells.get throws
         * IndexOutOfBoundsException. The array is created in the static initializer below, before
         * any helper can read it.
         */
        private static final AtomicReferenceArray<Linkage> cells;
        /**
         * Every keep call passes either a linked value with a null error or a null value with an
         * error, so exactly one of the two is set.
         */
        final Object value;
        final LinkageError error;
        
        static
        {
            cells = new AtomicReferenceArray<>(39);
        }
        
        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet installs the new Linkage only while the slot is still empty, and the
         * method returns whatever the slot then holds. If two threads link the same slot at once,
         * both get the first stored Linkage: if thread A stores a site, thread B's later call,
         * even with an error, returns A's site, and B's result is dropped.
         */
        static Linkage keep(final int i, final Object value, final LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }
        
        /**
         * A stored error is thrown on every call, so a failed link is never retried while the
         * class stays loaded.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Calls the bootstrap with the given arguments and accepts the result only if it is a
         * CallSite whose target type equals args[2], the call type; otherwise a mismatch would
         * surface later in the caller's invokeExact. Errors pass through unchanged. Any other
         * Throwable, including the ClassCastException and WrongMethodTypeException thrown here,
         * becomes a BootstrapMethodError, a LinkageError that callers catch and cache.
         */
        static Object makeSite(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }
        
        /**
         * Requires a bootstrap that has at least two parameters with a Lookup first, invokes it,
         * and passes the result through an identity handle for the class in args[2], so a result
         * of another type makes the call throw; failures are wrapped as in makeSite.
         */
        static Object makeConstant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }
        
        /**
         * Turns a reflective lookup failure into the matching LinkageError. A LinkageError cause
         * is returned as it is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and any other kind maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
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
            // The cause is the original exception's own cause when it has one, otherwise the
            // exception itself; for example, a NoSuchMethodException without a cause becomes a
            // NoSuchMethodError whose getCause() is that exception.
            error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error;
        }
        
        /**
         * Same unchecked rethrow as Config.rethrow; every helper's invoke step uses it, so the
         * target's own exception type, checked or not, reaches the loader.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable error) throws T {
            throw (T)error;
        }
    }
}

/*
 * Case models one openable case at a fixed block location. It holds an Item pool, spin tuning
 * values, an open flag and a list of head items rebuilt from configuration, and builds a 45-slot
 * menu and an all-player broadcast from configuration entries whose keys are assembled around the
 * case name. Opening raises the flag and broadcasts. It then picks winItem: the first Item whose
 * itemName matches savedWinName when hasSavedWin reports an entry for the opener, otherwise
 * whatever randomItem returns. Finally it starts a repeating task with the case and the opener.
 * Every library and plugin call goes through a private static wrapper that links a CallSite on
 * first use, keeps it or its LinkageError in one cell of Linkage.cells, and invokes it with an
 * exact type. The bind methods fill a second lazy table, the shared cache array, with
 * ConstantCallSites over handles found by class and method name.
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
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * One instance per configured case; its state is read by other classes through the static access
 * methods, and open is written back through _access$8.
 */
public class Case {
   /**
    * The pool winItem is drawn from; open() scans it in array order when matching a stored name,
    * and access$5 returns this same array.
    */
   private Item[] items;
   private String name;
   /**
    * Holds a shifted copy made in the constructor, never the caller's Location.
    */
   private Location loc;
   private double speed;
   private double particlesSpeed;
   /**
    * Set from the constructor's time argument and read only through access$7 in this class.
    */
   private int rotateTime;
   private double radius;
   /**
    * Raised by open() and lowered by nothing in this class except _access$8.
    */
   private boolean open;
   private boolean directionX;
   /**
    * Head items shown from slot 36 upward by openInventory; reloadHistory clears and refills this
    * list in configuration order.
    */
   private List<ItemStack> history;
   /**
    * Null until open() first runs; afterwards it holds the most recent opening's choice until the
    * next open() replaces it.
    */
   private Item winItem;
   /**
    * Shared 16-slot table for the bind methods, created on first use; each bind method owns the
    * slot equal to the number at the end of its name.
    */
   private static volatile Object[] cache;

   /**
    * Stores the arguments as given, except loc: it is cloned and shifted by half a block on each
    * axis, so a block corner of (10, 64, -3) becomes the centre (10.5, 64.5, -2.5), and the
    * caller's Location is left unchanged. history must be created before reloadHistory runs,
    * because reloadHistory clears it and fills it from configuration. open starts false, so isOpen
    * reports closed until open() runs.
    */
   public Case(Item[] items, String name, Location loc, double speed, double particlesSpeed, int time, double radius, boolean directionX) {
      this.items = items;
      this.name = name;
      this.loc = loc.clone().add(0.5, 0.5, 0.5);
      this.speed = speed;
      this.particlesSpeed = particlesSpeed;
      this.rotateTime = time;
      this.radius = radius;
      this.directionX = directionX;
      this.history = new ArrayList();
      this.reloadHistory();
      this.open = false;
   }

   public String getName() {
      return this.name;
   }

   /**
    * Reads one configuration string under a key built in three steps. A builder starts from a
    * ConfigCrypto.decode prefix, appendText2 adds the case name, appendText adds a decoded suffix,
    * and builderToString turns the builder into the key. The configuration object comes from
    * pluginConfig on Main.instance, so this reads whatever that object holds at call time.
    */
   public String getInventoryName() {
      return pluginConfig(Main.instance).getString(builderToString(appendText(appendText2(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))));
   }

   /**
    * Raises the open flag, broadcasts to everyone online, chooses winItem and starts the per-tick
    * task. It is not guarded by isOpen, so a caller that must prevent overlapping openings has to
    * check isOpen before calling.
    */
   public void open(final Player p) {
      // Set first, so isOpen already reports true while the broadcast and item choice below run.
      this.open = true;
      for(Player all : Bukkit.getOnlinePlayers()) {
         // Sends one message per online player per configured line, so 3 players and 4 lines make
         // 12 sendMessage calls. Each line first gets replaceText2's decoded substitution, then
         // replaceText puts the opener's name in place of a decoded target.
         for(String s : pluginConfig2(Main.instance).getStringList(builderToString2(appendText3(appendText4(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))))) {
            all.sendMessage(replaceText(replaceText2(s, ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()));
         }
      }

      boolean backspin = false;
      // When hasSavedWin reports an entry for the opener, the pool is scanned in array order and
      // the first Item whose itemName matches savedWinName wins. savedWinName is called again on
      // every iteration rather than once.
      if (hasSavedWin(Main.instance, p.getName())) {
         for(Item i : this.items) {
            if (namesEqual(itemName(i), savedWinName(Main.instance, p.getName()))) {
               this.winItem = i;
               backspin = true;
               break;
            }
         }

         // The entry is cleared whether or not a matching Item was found, so an entry naming an
         // item missing from this case is consumed and the draw falls back to randomItem.
         clearSavedWin(Main.instance, p.getName());
      }

      // backspin stays false both when there was no entry and when nothing matched, so winItem is
      // reassigned on every opening and never carries over from a previous one.
      if (!backspin) {
         this.winItem = randomItem(this.items);
      }

      // Passes a new Case$1 built from this case and the opener, the plugin instance, delay 0 and
      // period 1. open() returns without waiting for the task and with open still true.
      runTaskTimer(new Case$1(this, p), Main.instance, 0L, 1L);
   }

   public boolean isOpen() {
      return this.open;
   }

   /**
    * Rebuilds history from a configuration string list under a key of a decoded prefix plus the
    * case name. The configuration comes from pluginConfig3 and pluginConfig4 (cells 30 and 34),
    * which link through pluginConfigHandle2 rather than pluginConfigHandle. The list is cleared
    * first, so a missing key leaves history empty rather than stale. Each entry becomes one
    * player-head item whose owner is field 0 of the split entry. Fields 0 to 3 are read for the
    * lore, so every entry must split into at least four fields.
    */
   public void reloadHistory() {
      this.history.clear();
      // With no such key the method ends here, with history empty.
      if (pluginConfig3(Main.instance).contains(builderToString3(appendText5(new StringBuilder(ConfigCrypto.decode("")), this.name)))) {
         for(String i : pluginConfig4(Main.instance).getStringList(builderToString4(appendText6(new StringBuilder(ConfigCrypto.decode("")), this.name)))) {
            // splitText cuts the entry on a decoded separator; the resulting array is indexed 0 to
            // 3 below.
            String[] line = splitText(i, ConfigCrypto.decode(""));
            // In the legacy Bukkit material set, SKULL_ITEM with durability 3 is the player head,
            // which is why the next line can cast its meta to SkullMeta.
            ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
            SkullMeta meta = (SkullMeta)item.getItemMeta();
            // Field 0 becomes the skull owner, so the head shows that name's skin once resolved.
            meta.setOwner(line[0]);
            // The display name template is read once per entry. replaceText4 puts field 0 in place
            // of a decoded placeholder, then replaceText3 applies a second decoded substitution to
            // that result.
            meta.setDisplayName(replaceText3(replaceText4(pluginConfig5(Main.instance).getString(builderToString5(appendText7(appendText8(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))), ConfigCrypto.decode(""), line[0]), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
            List<String> lore = new ArrayList();
            for(String l : pluginConfig6(Main.instance).getStringList(builderToString6(appendText9(appendText10(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))))) {
               // Substitutions run innermost first: replaceText9 inserts field 0, replaceText8
               // field 1, replaceText7 field 2, replaceText6 field 3, and replaceText5 applies a
               // final decoded pair. An entry split into [a, b, c, d] therefore gives each lore
               // line with a, b, c and d placed in that order. Fields past index 3 are ignored.
               lore.add(replaceText5(replaceText6(replaceText7(replaceText8(replaceText9(l, ConfigCrypto.decode(""), line[0]), ConfigCrypto.decode(""), line[1]), ConfigCrypto.decode(""), line[2]), ConfigCrypto.decode(""), line[3]), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
            }

            // The meta is a separate object from the item, so it must be written back with
            // setItemMeta before the item is stored.
            meta.setLore(lore);
            item.setItemMeta(meta);
            // Heads are appended in configured order, which openInventory maps to slots 36 upward.
            this.history.add(item);
         }
      }

   }

   /**
    * Builds a new 45-slot inventory (five rows of nine) on every call and opens it for the player;
    * nothing is kept on the Case. The title and three items come from configuration keys built
    * around the case name. The three items' lore lines each receive a decoded substitution, the
    * player's name, and the decimal text of compareNames(name, playerName). The background item
    * comes from its own configuration string and gets no meta changes. History heads come from the
    * history list as last loaded.
    */
   public void openInventory(Player p) {
      // The title passes through replaceText10 once. A null holder means the inventory belongs to
      // no block or entity.
      Inventory inv = Bukkit.createInventory(null, 45, replaceText10(pluginConfig7(Main.instance).getString(builderToString7(appendText11(appendText12(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      // createItem turns a configuration string into an ItemStack. Its meta is edited below and
      // written back with setItemMeta, because getItemMeta hands out a copy.
      ItemStack item = createItem(pluginConfig8(Main.instance).getString(builderToString8(appendText13(appendText14(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))));
      ItemMeta meta = item.getItemMeta();
      meta.setDisplayName(replaceText11(pluginConfig9(Main.instance).getString(builderToString9(appendText15(appendText16(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      List<String> lore = new ArrayList();
      for(String s : pluginConfig10(Main.instance).getStringList(builderToString10(appendText17(appendText18(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))))) {
         // Per lore line, replaceText14 applies a decoded pair, replaceText13 puts in the player's
         // name, and replaceText12 inserts intToString of compareNames(name, player). compareNames
         // is evaluated once per line, not once per menu.
         lore.add(replaceText12(replaceText13(replaceText14(s, ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()), ConfigCrypto.decode(""), intToString(compareNames(this.name, p.getName()))));
      }

      meta.setLore(lore);
      item.setItemMeta(meta);
      // The info item is built like the first one, but through createItem2 and its own key pairs
      // for material, name and lore.
      ItemStack info = createItem2(pluginConfig11(Main.instance).getString(builderToString11(appendText19(appendText20(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))));
      ItemMeta infoMeta = info.getItemMeta();
      infoMeta.setDisplayName(replaceText15(pluginConfig12(Main.instance).getString(builderToString12(appendText21(appendText22(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      List<String> infoLore = new ArrayList();
      for(String infoLine : pluginConfig13(Main.instance).getStringList(builderToString13(appendText23(appendText24(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))))) {
         // Same three-step substitution as the first item's lore, through replaceText16 to 18 and
         // compareNames2.
         infoLore.add(replaceText16(replaceText17(replaceText18(infoLine, ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()), ConfigCrypto.decode(""), intToString2(compareNames2(this.name, p.getName()))));
      }

      infoMeta.setLore(infoLore);
      info.setItemMeta(infoMeta);
      // The history button uses createItem3 and a third set of keys; it goes in slot 31 below.
      ItemStack histor = createItem3(pluginConfig14(Main.instance).getString(builderToString14(appendText25(appendText26(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))));
      ItemMeta historyMeta = histor.getItemMeta();
      historyMeta.setDisplayName(replaceText19(pluginConfig15(Main.instance).getString(builderToString15(appendText27(appendText28(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))), ConfigCrypto.decode(""), ConfigCrypto.decode("")));
      List<String> historyLore = new ArrayList();
      for(String historyLine : pluginConfig16(Main.instance).getStringList(builderToString16(appendText29(appendText30(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode(""))))) {
         // Same substitution chain again, through replaceText20 to 22 and compareNames3.
         historyLore.add(replaceText20(replaceText21(replaceText22(historyLine, ConfigCrypto.decode(""), ConfigCrypto.decode("")), ConfigCrypto.decode(""), p.getName()), ConfigCrypto.decode(""), intToString3(compareNames3(this.name, p.getName()))));
      }

      historyMeta.setLore(historyLore);
      histor.setItemMeta(historyMeta);
      // One background ItemStack instance is placed in every filler slot; setItem stores the stack
      // per slot, so they do not stay linked after placement.
      ItemStack background = createItem4(pluginConfig17(Main.instance).getString(builderToString17(appendText31(appendText32(new StringBuilder(ConfigCrypto.decode("")), this.name), ConfigCrypto.decode("")))));
      // Slots count from 0 left to right and top to bottom: 10 is row 2, column 2, and 16 is row
      // 2, column 8.
      inv.setItem(10, item);
      inv.setItem(16, info);

      int i;
      // Row 4 is slots 27 to 35. Its middle slot, 31, takes the history button and the other eight
      // take background.
      for(i = 27; i <= 35; ++i) {
         if (i == 31) {
            inv.setItem(i, histor);
         } else {
            inv.setItem(i, background);
         }
      }

      // Slots 21 to 23 are the middle three of row 3, directly above slots 30 to 32.
      for(i = 21; i <= 23; ++i) {
         inv.setItem(i, background);
      }

      // i is reused as the next free slot. Heads fill from 36, the first slot of the last row, in
      // history order, so the first nine entries take 36 to 44.
      i = 36;

      for(ItemStack skull : this.history) {
         inv.setItem(i++, skull);
      }

      p.openInventory(inv);
   }

   /**
    * Static setter for open with package access, so code outside this class holding a Case can
    * lower the flag that open() raises.
    */
   static void _access$8(Case case1, boolean open) {
      case1.open = open;
   }

   /**
    * Returns the block-centred Location object itself, not a copy, so changes a caller makes to it
    * move this case's stored point.
    */
   static Location access$0(Case c) {
      return c.loc;
   }

   /**
    * Returns radius exactly as passed to the constructor.
    */
   static double access$1(Case c) {
      return c.radius;
   }

   /**
    * Returns the case name, the same value every configuration key in this class is built around.
    */
   static String access$2(Case c) {
      return c.name;
   }

   /**
    * Returns the directionX flag from the constructor unchanged.
    */
   static boolean access$3(Case c) {
      return c.directionX;
   }

   /**
    * Returns particlesSpeed as passed to the constructor.
    */
   static double access$4(Case c) {
      return c.particlesSpeed;
   }

   /**
    * Returns the items array itself, so writes to its elements change the pool that open() scans
    * and draws from.
    */
   static Item[] access$5(Case c) {
      return c.items;
   }

   /**
    * Returns winItem, which is null before the first open() and otherwise holds the latest
    * opening's choice.
    */
   static Item access$6(Case c) {
      return c.winItem;
   }

   /**
    * Returns rotateTime, the constructor's time argument.
    */
   static int access$7(Case c) {
      return c.rotateTime;
   }

   /**
    * Returns speed; the name access$8 is distinct from _access$8, which writes open.
    */
   static double access$8(Case c) {
      return c.speed;
   }

/**
 * Has the (Object, String, MethodType) shape that bootstrapType describes, and fills cache slot 8
 * once with a ConstantCallSite over a virtual method found by decoded class and method names. The
 * call-site type carries the receiver as parameter 0, so that parameter is dropped for findVirtual
 * and returns as the handle's leading parameter. A site typed (StringBuilder, String)StringBuilder
 * looks up (String)StringBuilder on the receiver class and yields the original type again. Any
 * failure leaves through rethrow unchanged.
 */
private static Object bindItemType8(Object caller, String methodName, MethodType type) {
    try {
       // The table is created lazily with 16 slots, 0 to 15, one per bind method.
       if (cache == null) {
          cache = new Object[16];
       }

       // A filled slot is returned as is, so a later call for the same slot with a different type
       // still receives the first site built.
       if (cache[8] == null) {
          cache[8] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
       }

       return cache[8];
    } catch (Throwable thrown) {
       throw rethrow(thrown);
    }
 }

   /**
    * Fills cache slot 0 with a ConstantCallSite over a static method found by decoded class and
    * method names. A static target has no receiver, so the site type is used unchanged for
    * findStatic, and asType with that same type keeps it.
    */
   private static Object bindCaseStatic0(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[0] == null) {
            // Class.forName loads and initialises the named class on first use, so a missing class
            // surfaces here as ClassNotFoundException and is rethrown unwrapped.
            cache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[0];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 7 variant of the static binder. A ConstantCallSite's target can never change, so once
    * slot 7 is filled every caller of this binder shares one fixed handle.
    */
   private static Object bindCaseConfigStatic7(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[7] == null) {
            cache[7] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[7];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 14 static binder. If findStatic throws, the slot stays null and the next call repeats
    * the lookup, because nothing is stored on failure.
    */
   private static Object bindCaseStatic14(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[14] == null) {
            cache[14] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[14];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

/**
 * Slot 12 virtual binder. Dropping parameter 0 means the call-site type must list the receiver
 * first; a site typed with no parameters would make dropParameterTypes fail with an index
 * exception, which rethrow passes on.
 */
private static Object bindItemType12(Object caller, String methodName, MethodType type) {
    try {
       if (cache == null) {
          cache = new Object[16];
       }

       if (cache[12] == null) {
          cache[12] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
       }

       return cache[12];
    } catch (Throwable thrown) {
       throw rethrow(thrown);
    }
 }

   /**
    * Slot 1 virtual binder with the same receiver-first rule. The found handle is adapted with
    * asType to the full site type, so reference parameters may be narrower or wider than the
    * method's declared ones.
    */
   private static Object bindCaseVirtual1(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[1] == null) {
            cache[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[1];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

/**
 * Slot 15, the last index of the 16-slot table, filled by a virtual lookup on first call and
 * returned unchanged afterwards.
 */
private static Object bindItemType15(Object caller, String methodName, MethodType type) {
    try {
       if (cache == null) {
          cache = new Object[16];
       }

       if (cache[15] == null) {
          cache[15] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
       }

       return cache[15];
    } catch (Throwable thrown) {
       throw rethrow(thrown);
    }
 }

   /**
    * Slot 5 virtual binder. As in every binder, the null check and the store are not atomic, so
    * two first calls can both build a site, and the later store replaces the earlier one.
    */
   private static Object bindConfigVirtual5(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[5] == null) {
            cache[5] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[5];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 13 virtual binder. The decoded names are resolved on every call until the slot is
    * filled, and never again after.
    */
   private static Object bindCaseVirtual13(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[13] == null) {
            cache[13] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[13];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 11 virtual binder; an IllegalAccessException from findVirtual, when the lookup cannot
    * see the method, is rethrown through rethrow as the checked exception itself.
    */
   private static Object bindConfigVirtual11(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[11] == null) {
            cache[11] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[11];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 3 virtual binder, built the same way with the receiver type taken from parameter 0 of
    * the site.
    */
   private static Object bindCaseConfigVirtual3(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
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
    * Slot 4 virtual binder; the returned ConstantCallSite is the same object on every call after
    * the first.
    */
   private static Object bindCaseVirtual4(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[4] == null) {
            cache[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[4];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 6 static binder. The lookup is made with this class's own Lookup, so only methods
    * accessible from Case can be bound.
    */
   private static Object bindCaseConfigStatic6(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[6] == null) {
            cache[6] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type).asType(type));
         }

         return cache[6];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 10 virtual binder, filled on first successful call.
    */
   private static Object bindCaseVirtual10(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[10] == null) {
            cache[10] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[10];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 9 virtual binder. The only difference from the others is the slot it reads and writes.
    */
   private static Object bindCaseConfigVirtual9(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[9] == null) {
            cache[9] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[9];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Slot 2 virtual binder, completing the set of sixteen slots between the static and virtual
    * binders.
    */
   private static Object bindCaseVirtual2(Object caller, String methodName, MethodType type) {
      try {
         if (cache == null) {
            cache = new Object[16];
         }

         if (cache[2] == null) {
            cache[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ConfigCrypto.decode("")), ConfigCrypto.decode(""), type.dropParameterTypes(0, 1)).asType(type));
         }

         return cache[2];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws its argument as the inferred type T, which callers infer as an unchecked type, so
    * checked exceptions from lookups and Class.forName leave without a throws clause. The declared
    * RuntimeException return lets call sites write throw rethrow(x), so the method visibly ends
    * there. It never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Cell 0 holds the call site for getInventoryName's key conversion. On first use it fetches the
    * bootstrap from builderToStringHandle and links it with the expected type
    * (StringBuilder)String. Any LinkageError, including one rethrown from the handle's own cell,
    * is stored, so later calls fail the same way without relinking. The call uses invokeExact, so
    * the site's target must have exactly that type; whatever the target throws leaves through
    * Linkage.pass unchanged.
    */
   private static String builderToString(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(0);
      if (object == null) {
         try {
            object = Case.Linkage.keep(0, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(0, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 1 caches the bootstrap handle shared by all seventeen builderToString wrappers (cells 0,
    * 7, 28, 32, 39, 43, 53, 59, 64, 68, 80, 85, 89, 99, 104, 108, 118). It looks up a static
    * method of Case with bootstrapType's shape. A ReflectiveOperationException is converted by
    * Linkage.failure into the matching LinkageError and kept, so the lookup is attempted only
    * until the cell is set.
    */
   private static MethodHandle builderToStringHandle() {
      Case.Linkage object = Case.Linkage.cells.get(1);
      if (object == null) {
         try {
            object = Case.Linkage.keep(1, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(1, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Object, String, MethodType)Object: the shape every handle getter looks up, matching the bind
    * methods. link passes its three arguments in that order.
    */
   private static MethodType bootstrapType() {
      return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
   }

   /**
    * (StringBuilder)String. link compares the linked target's type with this value using equals,
    * so it must match the invokeExact call in each builderToString wrapper.
    */
   private static MethodType builderToStringType() {
      return MethodType.methodType(String.class, StringBuilder.class);
   }

   /**
    * Cell 2: the outer append in getInventoryName, which adds the decoded suffix after the case
    * name. Its type (StringBuilder, String)StringBuilder lets the returned builder feed straight
    * into builderToString.
    */
   private static StringBuilder appendText(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(2);
      if (object == null) {
         try {
            object = Case.Linkage.keep(2, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(2, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 3 caches the bootstrap for all thirty-two appendText wrappers. Because this handle is
    * shared, a failed lookup here makes every append site fail to link, each storing the same
    * error in its own cell.
    */
   private static MethodHandle appendTextHandle() {
      Case.Linkage object = Case.Linkage.cells.get(3);
      if (object == null) {
         try {
            object = Case.Linkage.keep(3, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(3, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(3, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (StringBuilder, String)StringBuilder, checked by equals against the linked target's type in
    * link.
    */
   private static MethodType appendTextType() {
      return MethodType.methodType(StringBuilder.class, StringBuilder.class, String.class);
   }

   /**
    * Cell 4: the inner append in getInventoryName, which adds the case name to the decoded prefix.
    * It runs before appendText's suffix because it is the innermost call.
    */
   private static StringBuilder appendText2(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(4);
      if (object == null) {
         try {
            object = Case.Linkage.keep(4, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(4, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 5: the FileConfiguration read in getInventoryName, obtained from the Main instance
    * passed in. The configuration object is fetched on every call, so updates to it show up on the
    * next read.
    */
   private static FileConfiguration pluginConfig(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(5);
      if (object == null) {
         try {
            object = Case.Linkage.keep(5, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(5, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 6 caches the bootstrap used by fifteen of the seventeen pluginConfig wrappers.
    * pluginConfig3 and pluginConfig4 use pluginConfigHandle2 in cell 31 instead.
    */
   private static MethodHandle pluginConfigHandle() {
      Case.Linkage object = Case.Linkage.cells.get(6);
      if (object == null) {
         try {
            object = Case.Linkage.keep(6, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(6, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(6, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Main)FileConfiguration; the wrappers pass Main.instance, so the receiver type must be Main
    * exactly for invokeExact.
    */
   private static MethodType pluginConfigType() {
      return MethodType.methodType(FileConfiguration.class, Main.class);
   }

   /**
    * Cell 7 converts the broadcast key in open() to a String before getStringList reads the lines.
    */
   private static String builderToString2(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(7);
      if (object == null) {
         try {
            object = Case.Linkage.keep(7, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 8 appends the decoded suffix to the broadcast key in open(), after appendText4 has added
    * the case name.
    */
   private static StringBuilder appendText3(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(8);
      if (object == null) {
         try {
            object = Case.Linkage.keep(8, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(8, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 9 appends the case name to the broadcast key's decoded prefix in open().
    */
   private static StringBuilder appendText4(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(9);
      if (object == null) {
         try {
            object = Case.Linkage.keep(9, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(9, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 10 supplies the configuration the broadcast lines are read from. It is called once per
    * online player, because it sits inside the outer loop.
    */
   private static FileConfiguration pluginConfig2(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(10);
      if (object == null) {
         try {
            object = Case.Linkage.keep(10, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(10, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 11 is the outer substitution on each broadcast line, putting the opener's name in place
    * of a decoded target. Both target and replacement are CharSequence, matching String.replace's
    * shape.
    */
   private static String replaceText(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(11);
      if (object == null) {
         try {
            object = Case.Linkage.keep(11, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 12 caches the bootstrap shared by all twenty-two replaceText wrappers.
    */
   private static MethodHandle replaceTextHandle() {
      Case.Linkage object = Case.Linkage.cells.get(12);
      if (object == null) {
         try {
            object = Case.Linkage.keep(12, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(12, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(12, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (String, CharSequence, CharSequence)String; the wrappers pass String values, which
    * invokeExact accepts here because the static parameter types are the declared CharSequence.
    */
   private static MethodType replaceTextType() {
      return MethodType.methodType(String.class, String.class, CharSequence.class, CharSequence.class);
   }

   /**
    * Cell 13 is the inner substitution on each broadcast line, applying a decoded pair before the
    * name is inserted.
    */
   private static String replaceText2(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(13);
      if (object == null) {
         try {
            object = Case.Linkage.keep(13, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(13, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 14 answers, for the plugin and the opener's name, the boolean that decides in open()
    * whether the pool is scanned for a stored name.
    */
   private static boolean hasSavedWin(Main plugin, String player) {
      Case.Linkage object = Case.Linkage.cells.get(14);
      if (object == null) {
         try {
            object = Case.Linkage.keep(14, Case.Linkage.link(hasSavedWinHandle(), MethodHandles.lookup(), "", hasSavedWinType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(14, null, error);
         }
      }

      try {
         return (boolean)((CallSite)object.get()).getTarget().invokeExact(plugin, player);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 15 caches the bootstrap for hasSavedWin only.
    */
   private static MethodHandle hasSavedWinHandle() {
      Case.Linkage object = Case.Linkage.cells.get(15);
      if (object == null) {
         try {
            object = Case.Linkage.keep(15, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(15, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(15, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Main, String)boolean; the primitive return means the invokeExact cast must be to boolean,
    * not Boolean.
    */
   private static MethodType hasSavedWinType() {
      return MethodType.methodType(Boolean.TYPE, Main.class, String.class);
   }

   /**
    * Cell 16 compares an item's name with the stored name in open(). The first Item for which it
    * returns true becomes winItem and stops the scan.
    */
   private static boolean namesEqual(String left, String right) {
      Case.Linkage object = Case.Linkage.cells.get(16);
      if (object == null) {
         try {
            object = Case.Linkage.keep(16, Case.Linkage.link(namesEqualHandle(), MethodHandles.lookup(), "", namesEqualType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(16, null, error);
         }
      }

      try {
         return (boolean)((CallSite)object.get()).getTarget().invokeExact(left, right);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 17 caches the bootstrap for namesEqual.
    */
   private static MethodHandle namesEqualHandle() {
      Case.Linkage object = Case.Linkage.cells.get(17);
      if (object == null) {
         try {
            object = Case.Linkage.keep(17, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(17, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(17, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (String, String)boolean, compared by equals with the linked site's type.
    */
   private static MethodType namesEqualType() {
      return MethodType.methodType(Boolean.TYPE, String.class, String.class);
   }

   /**
    * Cell 18 maps one Item to the String compared in open(); it is called once per Item until a
    * match is found.
    */
   private static String itemName(Item item) {
      Case.Linkage object = Case.Linkage.cells.get(18);
      if (object == null) {
         try {
            object = Case.Linkage.keep(18, Case.Linkage.link(itemNameHandle(), MethodHandles.lookup(), "", itemNameType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(18, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(item);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 19 caches the bootstrap for itemName.
    */
   private static MethodHandle itemNameHandle() {
      Case.Linkage object = Case.Linkage.cells.get(19);
      if (object == null) {
         try {
            object = Case.Linkage.keep(19, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(19, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(19, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Item)String; the Item parameter type must match the linked target exactly.
    */
   private static MethodType itemNameType() {
      return MethodType.methodType(String.class, Item.class);
   }

   /**
    * Cell 20 returns, for the plugin and the opener's name, the stored name that open() compares
    * against every Item in turn.
    */
   private static String savedWinName(Main plugin, String player) {
      Case.Linkage object = Case.Linkage.cells.get(20);
      if (object == null) {
         try {
            object = Case.Linkage.keep(20, Case.Linkage.link(savedWinNameHandle(), MethodHandles.lookup(), "", savedWinNameType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(20, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(plugin, player);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 21 caches the bootstrap for savedWinName.
    */
   private static MethodHandle savedWinNameHandle() {
      Case.Linkage object = Case.Linkage.cells.get(21);
      if (object == null) {
         try {
            object = Case.Linkage.keep(21, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(21, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(21, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Main, String)String, the same parameter pair as hasSavedWin and clearSavedWin.
    */
   private static MethodType savedWinNameType() {
      return MethodType.methodType(String.class, Main.class, String.class);
   }

   /**
    * Cell 22 performs open()'s clearing step for the opener. Its target returns void, so the
    * invokeExact result is discarded and no cast is applied.
    */
   private static void clearSavedWin(Main plugin, String player) {
      Case.Linkage object = Case.Linkage.cells.get(22);
      if (object == null) {
         try {
            object = Case.Linkage.keep(22, Case.Linkage.link(clearSavedWinHandle(), MethodHandles.lookup(), "", clearSavedWinType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(22, null, error);
         }
      }

      try {
         ((CallSite)object.get()).getTarget().invokeExact(plugin, player);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 23 caches the bootstrap for clearSavedWin.
    */
   private static MethodHandle clearSavedWinHandle() {
      Case.Linkage object = Case.Linkage.cells.get(23);
      if (object == null) {
         try {
            object = Case.Linkage.keep(23, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(23, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(23, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Main, String)void. A target returning a value would fail link's equals check.
    */
   private static MethodType clearSavedWinType() {
      return MethodType.methodType(Void.TYPE, Main.class, String.class);
   }

   /**
    * Cell 24 receives the whole items array and returns the Item used when no stored name matched;
    * it is the only selection path when hasSavedWin reports nothing.
    */
   private static Item randomItem(Item[] items) {
      Case.Linkage object = Case.Linkage.cells.get(24);
      if (object == null) {
         try {
            object = Case.Linkage.keep(24, Case.Linkage.link(randomItemHandle(), MethodHandles.lookup(), "", randomItemType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(24, null, error);
         }
      }

      try {
         return (Item)((CallSite)object.get()).getTarget().invokeExact(items);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 25 caches the bootstrap for randomItem.
    */
   private static MethodHandle randomItemHandle() {
      Case.Linkage object = Case.Linkage.cells.get(25);
      if (object == null) {
         try {
            object = Case.Linkage.keep(25, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(25, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(25, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Item[])Item; the array type is part of the exact match.
    */
   private static MethodType randomItemType() {
      return MethodType.methodType(Item.class, Item[].class);
   }

   /**
    * Cell 26 starts the repeating task in open(), passing the Case$1, the plugin, delay and
    * period, and returning a BukkitTask that open() does not keep.
    */
   private static BukkitTask runTaskTimer(Case$1 task, Plugin plugin, long delay, long period) {
      Case.Linkage object = Case.Linkage.cells.get(26);
      if (object == null) {
         try {
            object = Case.Linkage.keep(26, Case.Linkage.link(runTaskTimerHandle(), MethodHandles.lookup(), "", runTaskTimerType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(26, null, error);
         }
      }

      try {
         return (BukkitTask)((CallSite)object.get()).getTarget().invokeExact(task, plugin, delay, period);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 27 caches the bootstrap for runTaskTimer.
    */
   private static MethodHandle runTaskTimerHandle() {
      Case.Linkage object = Case.Linkage.cells.get(27);
      if (object == null) {
         try {
            object = Case.Linkage.keep(27, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(27, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(27, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (Case$1, Plugin, long, long)BukkitTask. The two longs are primitives, so open()'s 0L and 1L
    * are passed without boxing.
    */
   private static MethodType runTaskTimerType() {
      return MethodType.methodType(BukkitTask.class, Case$1.class, Plugin.class, Long.TYPE, Long.TYPE);
   }

   /**
    * Cell 28 converts reloadHistory's existence-check key, which is a decoded prefix plus the case
    * name with no suffix.
    */
   private static String builderToString3(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(28);
      if (object == null) {
         try {
            object = Case.Linkage.keep(28, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(28, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 29 appends the case name to reloadHistory's prefix for the contains check.
    */
   private static StringBuilder appendText5(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(29);
      if (object == null) {
         try {
            object = Case.Linkage.keep(29, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(29, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 30 supplies the configuration for reloadHistory's contains check. It links through
    * pluginConfigHandle2, so its target can differ from the fifteen wrappers that use
    * pluginConfigHandle.
    */
   private static FileConfiguration pluginConfig3(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(30);
      if (object == null) {
         try {
            object = Case.Linkage.keep(30, Case.Linkage.link(pluginConfigHandle2(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(30, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 31 caches the second configuration bootstrap, used by pluginConfig3 and pluginConfig4.
    * It is looked up separately from cell 6 even though the looked-up shape is the same.
    */
   private static MethodHandle pluginConfigHandle2() {
      Case.Linkage object = Case.Linkage.cells.get(31);
      if (object == null) {
         try {
            object = Case.Linkage.keep(31, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(31, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(31, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * Cell 32 converts the key for reloadHistory's list read; it is built the same way as the
    * contains key, prefix plus name.
    */
   private static String builderToString4(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(32);
      if (object == null) {
         try {
            object = Case.Linkage.keep(32, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(32, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 33 appends the case name for reloadHistory's list read.
    */
   private static StringBuilder appendText6(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(33);
      if (object == null) {
         try {
            object = Case.Linkage.keep(33, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(33, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 34 supplies the configuration the history entries are read from, again through
    * pluginConfigHandle2.
    */
   private static FileConfiguration pluginConfig4(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(34);
      if (object == null) {
         try {
            object = Case.Linkage.keep(34, Case.Linkage.link(pluginConfigHandle2(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(34, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 35 splits one history entry on a decoded pattern. reloadHistory indexes the result up to
    * 3, so fewer than four fields throws ArrayIndexOutOfBoundsException for that entry and ends
    * the reload.
    */
   private static String[] splitText(String text, String regex) {
      Case.Linkage object = Case.Linkage.cells.get(35);
      if (object == null) {
         try {
            object = Case.Linkage.keep(35, Case.Linkage.link(splitTextHandle(), MethodHandles.lookup(), "", splitTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(35, null, error);
         }
      }

      try {
         return (String[])((CallSite)object.get()).getTarget().invokeExact(text, regex);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 36 caches the bootstrap for splitText.
    */
   private static MethodHandle splitTextHandle() {
      Case.Linkage object = Case.Linkage.cells.get(36);
      if (object == null) {
         try {
            object = Case.Linkage.keep(36, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(36, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(36, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (String, String)String[]; the array return is cast exactly in the wrapper.
    */
   private static MethodType splitTextType() {
      return MethodType.methodType(String[].class, String.class, String.class);
   }

   /**
    * Cell 37 is the outer substitution on a history head's display name, applied after field 0 is
    * in place.
    */
   private static String replaceText3(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(37);
      if (object == null) {
         try {
            object = Case.Linkage.keep(37, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(37, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 38 is the inner substitution on a history head's display name, inserting field 0 of the
    * entry.
    */
   private static String replaceText4(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(38);
      if (object == null) {
         try {
            object = Case.Linkage.keep(38, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(38, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 39 converts the display-name template key for history heads. It is evaluated once per
    * entry, inside the loop.
    */
   private static String builderToString5(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(39);
      if (object == null) {
         try {
            object = Case.Linkage.keep(39, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(39, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 40 appends the decoded suffix of the display-name key for history heads.
    */
   private static StringBuilder appendText7(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(40);
      if (object == null) {
         try {
            object = Case.Linkage.keep(40, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(40, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 41 appends the case name to the display-name key for history heads.
    */
   private static StringBuilder appendText8(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(41);
      if (object == null) {
         try {
            object = Case.Linkage.keep(41, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(41, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 42 supplies the configuration for the history display-name template, through
    * pluginConfigHandle.
    */
   private static FileConfiguration pluginConfig5(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(42);
      if (object == null) {
         try {
            object = Case.Linkage.keep(42, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(42, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 43 converts the lore-template key for history heads.
    */
   private static String builderToString6(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(43);
      if (object == null) {
         try {
            object = Case.Linkage.keep(43, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(43, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 44 appends the decoded suffix of the lore key for history heads.
    */
   private static StringBuilder appendText9(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(44);
      if (object == null) {
         try {
            object = Case.Linkage.keep(44, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(44, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 45 appends the case name to the lore key for history heads.
    */
   private static StringBuilder appendText10(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(45);
      if (object == null) {
         try {
            object = Case.Linkage.keep(45, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(45, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 46 supplies the configuration the history lore template is read from, once per entry.
    */
   private static FileConfiguration pluginConfig6(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(46);
      if (object == null) {
         try {
            object = Case.Linkage.keep(46, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(46, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 47 is the last step on each history lore line, a decoded pair applied after all four
    * fields are in.
    */
   private static String replaceText5(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(47);
      if (object == null) {
         try {
            object = Case.Linkage.keep(47, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(47, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 48 inserts field 3 of the entry into each history lore line.
    */
   private static String replaceText6(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(48);
      if (object == null) {
         try {
            object = Case.Linkage.keep(48, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(48, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 49 inserts field 2 of the entry into each history lore line.
    */
   private static String replaceText7(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(49);
      if (object == null) {
         try {
            object = Case.Linkage.keep(49, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(49, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 50 inserts field 1 of the entry into each history lore line.
    */
   private static String replaceText8(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(50);
      if (object == null) {
         try {
            object = Case.Linkage.keep(50, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(50, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 51 inserts field 0, the owner name, into each history lore line; as the innermost call
    * it runs first.
    */
   private static String replaceText9(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(51);
      if (object == null) {
         try {
            object = Case.Linkage.keep(51, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(51, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 52 applies one decoded substitution to the menu title before createInventory uses it.
    */
   private static String replaceText10(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(52);
      if (object == null) {
         try {
            object = Case.Linkage.keep(52, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(52, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 53 converts the menu-title key in openInventory.
    */
   private static String builderToString7(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(53);
      if (object == null) {
         try {
            object = Case.Linkage.keep(53, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(53, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 54 appends the decoded suffix of the menu-title key.
    */
   private static StringBuilder appendText11(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(54);
      if (object == null) {
         try {
            object = Case.Linkage.keep(54, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(54, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 55 appends the case name to the menu-title key.
    */
   private static StringBuilder appendText12(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(55);
      if (object == null) {
         try {
            object = Case.Linkage.keep(55, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(55, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 56 supplies the configuration the menu title is read from.
    */
   private static FileConfiguration pluginConfig7(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(56);
      if (object == null) {
         try {
            object = Case.Linkage.keep(56, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(56, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 57 turns the first item's configuration string into the ItemStack placed in slot 10.
    * Every later meta change depends on it returning a non-null stack.
    */
   private static ItemStack createItem(String itemString) {
      Case.Linkage object = Case.Linkage.cells.get(57);
      if (object == null) {
         try {
            object = Case.Linkage.keep(57, Case.Linkage.link(createItemHandle(), MethodHandles.lookup(), "", createItemType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(57, null, error);
         }
      }

      try {
         return (ItemStack)((CallSite)object.get()).getTarget().invokeExact(itemString);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 58 caches the bootstrap shared by createItem, createItem2, createItem3 and createItem4.
    */
   private static MethodHandle createItemHandle() {
      Case.Linkage object = Case.Linkage.cells.get(58);
      if (object == null) {
         try {
            object = Case.Linkage.keep(58, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(58, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(58, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (String)ItemStack, the one shape used by all four item builders.
    */
   private static MethodType createItemType() {
      return MethodType.methodType(ItemStack.class, String.class);
   }

   /**
    * Cell 59 converts the key for the slot 10 item's source string.
    */
   private static String builderToString8(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(59);
      if (object == null) {
         try {
            object = Case.Linkage.keep(59, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(59, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 60 appends the decoded suffix of the slot 10 item key.
    */
   private static StringBuilder appendText13(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(60);
      if (object == null) {
         try {
            object = Case.Linkage.keep(60, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(60, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 61 appends the case name to the slot 10 item key.
    */
   private static StringBuilder appendText14(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(61);
      if (object == null) {
         try {
            object = Case.Linkage.keep(61, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(61, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 62 supplies the configuration the slot 10 item string is read from.
    */
   private static FileConfiguration pluginConfig8(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(62);
      if (object == null) {
         try {
            object = Case.Linkage.keep(62, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(62, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 63 applies a decoded pair to the slot 10 item's display name.
    */
   private static String replaceText11(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(63);
      if (object == null) {
         try {
            object = Case.Linkage.keep(63, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(63, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 64 converts the key for the slot 10 item's display name.
    */
   private static String builderToString9(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(64);
      if (object == null) {
         try {
            object = Case.Linkage.keep(64, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(64, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 65 appends the decoded suffix of that display-name key.
    */
   private static StringBuilder appendText15(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(65);
      if (object == null) {
         try {
            object = Case.Linkage.keep(65, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(65, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 66 appends the case name to that display-name key.
    */
   private static StringBuilder appendText16(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(66);
      if (object == null) {
         try {
            object = Case.Linkage.keep(66, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(66, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 67 supplies the configuration for the slot 10 display name.
    */
   private static FileConfiguration pluginConfig9(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(67);
      if (object == null) {
         try {
            object = Case.Linkage.keep(67, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(67, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 68 converts the key for the slot 10 item's lore list.
    */
   private static String builderToString10(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(68);
      if (object == null) {
         try {
            object = Case.Linkage.keep(68, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(68, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 69 appends the decoded suffix of the slot 10 lore key.
    */
   private static StringBuilder appendText17(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(69);
      if (object == null) {
         try {
            object = Case.Linkage.keep(69, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(69, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 70 appends the case name to the slot 10 lore key.
    */
   private static StringBuilder appendText18(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(70);
      if (object == null) {
         try {
            object = Case.Linkage.keep(70, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(70, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 71 supplies the configuration the slot 10 lore list is read from.
    */
   private static FileConfiguration pluginConfig10(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(71);
      if (object == null) {
         try {
            object = Case.Linkage.keep(71, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(71, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 72 is the last substitution on a slot 10 lore line, inserting the text of compareNames'
    * result.
    */
   private static String replaceText12(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(72);
      if (object == null) {
         try {
            object = Case.Linkage.keep(72, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(72, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 73 puts the viewing player's name into a slot 10 lore line.
    */
   private static String replaceText13(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(73);
      if (object == null) {
         try {
            object = Case.Linkage.keep(73, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(73, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 74 applies the first, decoded substitution to a slot 10 lore line.
    */
   private static String replaceText14(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(74);
      if (object == null) {
         try {
            object = Case.Linkage.keep(74, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(74, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 75 renders compareNames' int for the slot 10 lore. The int is passed as a primitive, so
    * the target must take int, not Integer.
    */
   private static String intToString(int value) {
      Case.Linkage object = Case.Linkage.cells.get(75);
      if (object == null) {
         try {
            object = Case.Linkage.keep(75, Case.Linkage.link(intToStringHandle(), MethodHandles.lookup(), "", intToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(75, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 76 caches the bootstrap for the three intToString wrappers.
    */
   private static MethodHandle intToStringHandle() {
      Case.Linkage object = Case.Linkage.cells.get(76);
      if (object == null) {
         try {
            object = Case.Linkage.keep(76, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(76, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(76, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (int)String; Integer.TYPE is the primitive int class.
    */
   private static MethodType intToStringType() {
      return MethodType.methodType(String.class, Integer.TYPE);
   }

   /**
    * Cell 77 produces the int shown in the slot 10 lore, from the case name first and the player's
    * name second. The argument order is fixed by openInventory.
    */
   private static int compareNames(String left, String right) {
      Case.Linkage object = Case.Linkage.cells.get(77);
      if (object == null) {
         try {
            object = Case.Linkage.keep(77, Case.Linkage.link(compareNamesHandle(), MethodHandles.lookup(), "", compareNamesType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(77, null, error);
         }
      }

      try {
         return (int)((CallSite)object.get()).getTarget().invokeExact(left, right);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 78 caches the bootstrap for the three compareNames wrappers.
    */
   private static MethodHandle compareNamesHandle() {
      Case.Linkage object = Case.Linkage.cells.get(78);
      if (object == null) {
         try {
            object = Case.Linkage.keep(78, MethodHandles.lookup().findStatic(Case.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            object = Case.Linkage.keep(78, null, Case.Linkage.failure(error));
         } catch (LinkageError error) {
            object = Case.Linkage.keep(78, null, error);
         }
      }

      return (MethodHandle)object.get();
   }

   /**
    * (String, String)int, with a primitive int return.
    */
   private static MethodType compareNamesType() {
      return MethodType.methodType(Integer.TYPE, String.class, String.class);
   }

   /**
    * Cell 79 builds the slot 16 info item from its configuration string.
    */
   private static ItemStack createItem2(String itemString) {
      Case.Linkage object = Case.Linkage.cells.get(79);
      if (object == null) {
         try {
            object = Case.Linkage.keep(79, Case.Linkage.link(createItemHandle(), MethodHandles.lookup(), "", createItemType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(79, null, error);
         }
      }

      try {
         return (ItemStack)((CallSite)object.get()).getTarget().invokeExact(itemString);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 80 converts the key for the info item's source string.
    */
   private static String builderToString11(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(80);
      if (object == null) {
         try {
            object = Case.Linkage.keep(80, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(80, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 81 appends the decoded suffix of the info item key.
    */
   private static StringBuilder appendText19(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(81);
      if (object == null) {
         try {
            object = Case.Linkage.keep(81, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(81, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 82 appends the case name to the info item key.
    */
   private static StringBuilder appendText20(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(82);
      if (object == null) {
         try {
            object = Case.Linkage.keep(82, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(82, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 83 supplies the configuration the info item string is read from.
    */
   private static FileConfiguration pluginConfig11(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(83);
      if (object == null) {
         try {
            object = Case.Linkage.keep(83, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(83, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 84 applies a decoded pair to the info item's display name.
    */
   private static String replaceText15(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(84);
      if (object == null) {
         try {
            object = Case.Linkage.keep(84, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(84, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 85 converts the key for the info item's display name.
    */
   private static String builderToString12(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(85);
      if (object == null) {
         try {
            object = Case.Linkage.keep(85, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(85, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 86 appends the decoded suffix of the info display-name key.
    */
   private static StringBuilder appendText21(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(86);
      if (object == null) {
         try {
            object = Case.Linkage.keep(86, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(86, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 87 appends the case name to the info display-name key.
    */
   private static StringBuilder appendText22(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(87);
      if (object == null) {
         try {
            object = Case.Linkage.keep(87, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(87, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 88 supplies the configuration for the info display name.
    */
   private static FileConfiguration pluginConfig12(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(88);
      if (object == null) {
         try {
            object = Case.Linkage.keep(88, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(88, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 89 converts the key for the info item's lore list.
    */
   private static String builderToString13(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(89);
      if (object == null) {
         try {
            object = Case.Linkage.keep(89, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(89, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 90 appends the decoded suffix of the info lore key.
    */
   private static StringBuilder appendText23(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(90);
      if (object == null) {
         try {
            object = Case.Linkage.keep(90, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(90, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 91 appends the case name to the info lore key.
    */
   private static StringBuilder appendText24(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(91);
      if (object == null) {
         try {
            object = Case.Linkage.keep(91, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(91, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 92 supplies the configuration the info lore list is read from.
    */
   private static FileConfiguration pluginConfig13(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(92);
      if (object == null) {
         try {
            object = Case.Linkage.keep(92, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(92, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 93 inserts the text of compareNames2's result into an info lore line, as the last step.
    */
   private static String replaceText16(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(93);
      if (object == null) {
         try {
            object = Case.Linkage.keep(93, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(93, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 94 puts the viewing player's name into an info lore line.
    */
   private static String replaceText17(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(94);
      if (object == null) {
         try {
            object = Case.Linkage.keep(94, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(94, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 95 applies the first, decoded substitution to an info lore line.
    */
   private static String replaceText18(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(95);
      if (object == null) {
         try {
            object = Case.Linkage.keep(95, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(95, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 96 renders compareNames2's int for the info lore.
    */
   private static String intToString2(int value) {
      Case.Linkage object = Case.Linkage.cells.get(96);
      if (object == null) {
         try {
            object = Case.Linkage.keep(96, Case.Linkage.link(intToStringHandle(), MethodHandles.lookup(), "", intToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(96, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 97 computes the int for the info lore from the case name and the player's name, once per
    * lore line.
    */
   private static int compareNames2(String left, String right) {
      Case.Linkage object = Case.Linkage.cells.get(97);
      if (object == null) {
         try {
            object = Case.Linkage.keep(97, Case.Linkage.link(compareNamesHandle(), MethodHandles.lookup(), "", compareNamesType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(97, null, error);
         }
      }

      try {
         return (int)((CallSite)object.get()).getTarget().invokeExact(left, right);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 98 builds the history button placed in slot 31.
    */
   private static ItemStack createItem3(String itemString) {
      Case.Linkage object = Case.Linkage.cells.get(98);
      if (object == null) {
         try {
            object = Case.Linkage.keep(98, Case.Linkage.link(createItemHandle(), MethodHandles.lookup(), "", createItemType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(98, null, error);
         }
      }

      try {
         return (ItemStack)((CallSite)object.get()).getTarget().invokeExact(itemString);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 99 converts the key for the history button's source string.
    */
   private static String builderToString14(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(99);
      if (object == null) {
         try {
            object = Case.Linkage.keep(99, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(99, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 100 appends the decoded suffix of the history button key.
    */
   private static StringBuilder appendText25(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(100);
      if (object == null) {
         try {
            object = Case.Linkage.keep(100, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(100, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 101 appends the case name to the history button key.
    */
   private static StringBuilder appendText26(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(101);
      if (object == null) {
         try {
            object = Case.Linkage.keep(101, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(101, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 102 supplies the configuration the history button string is read from.
    */
   private static FileConfiguration pluginConfig14(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(102);
      if (object == null) {
         try {
            object = Case.Linkage.keep(102, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(102, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 103 applies a decoded pair to the history button's display name.
    */
   private static String replaceText19(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(103);
      if (object == null) {
         try {
            object = Case.Linkage.keep(103, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(103, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 104 converts the key for the history button's display name.
    */
   private static String builderToString15(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(104);
      if (object == null) {
         try {
            object = Case.Linkage.keep(104, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(104, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 105 appends the decoded suffix of that display-name key.
    */
   private static StringBuilder appendText27(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(105);
      if (object == null) {
         try {
            object = Case.Linkage.keep(105, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(105, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 106 appends the case name to that display-name key.
    */
   private static StringBuilder appendText28(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(106);
      if (object == null) {
         try {
            object = Case.Linkage.keep(106, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(106, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 107 supplies the configuration for the history button's display name.
    */
   private static FileConfiguration pluginConfig15(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(107);
      if (object == null) {
         try {
            object = Case.Linkage.keep(107, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(107, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 108 converts the key for the history button's lore list.
    */
   private static String builderToString16(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(108);
      if (object == null) {
         try {
            object = Case.Linkage.keep(108, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(108, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 109 appends the decoded suffix of the history button lore key.
    */
   private static StringBuilder appendText29(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(109);
      if (object == null) {
         try {
            object = Case.Linkage.keep(109, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(109, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 110 appends the case name to the history button lore key.
    */
   private static StringBuilder appendText30(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(110);
      if (object == null) {
         try {
            object = Case.Linkage.keep(110, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(110, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 111 supplies the configuration the history button lore is read from.
    */
   private static FileConfiguration pluginConfig16(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(111);
      if (object == null) {
         try {
            object = Case.Linkage.keep(111, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(111, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 112 inserts the text of compareNames3's result into a history button lore line, last.
    */
   private static String replaceText20(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(112);
      if (object == null) {
         try {
            object = Case.Linkage.keep(112, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(112, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 113 puts the viewing player's name into a history button lore line.
    */
   private static String replaceText21(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(113);
      if (object == null) {
         try {
            object = Case.Linkage.keep(113, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(113, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 114 applies the first, decoded substitution to a history button lore line.
    */
   private static String replaceText22(String text, CharSequence target, CharSequence replacement) {
      Case.Linkage object = Case.Linkage.cells.get(114);
      if (object == null) {
         try {
            object = Case.Linkage.keep(114, Case.Linkage.link(replaceTextHandle(), MethodHandles.lookup(), "", replaceTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(114, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(text, target, replacement);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 115 renders compareNames3's int for the history button lore.
    */
   private static String intToString3(int value) {
      Case.Linkage object = Case.Linkage.cells.get(115);
      if (object == null) {
         try {
            object = Case.Linkage.keep(115, Case.Linkage.link(intToStringHandle(), MethodHandles.lookup(), "", intToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(115, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 116 computes that int from the case name and the player's name.
    */
   private static int compareNames3(String left, String right) {
      Case.Linkage object = Case.Linkage.cells.get(116);
      if (object == null) {
         try {
            object = Case.Linkage.keep(116, Case.Linkage.link(compareNamesHandle(), MethodHandles.lookup(), "", compareNamesType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(116, null, error);
         }
      }

      try {
         return (int)((CallSite)object.get()).getTarget().invokeExact(left, right);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 117 builds the background stack used for the nine filler slots; no meta is changed on it
    * afterwards.
    */
   private static ItemStack createItem4(String itemString) {
      Case.Linkage object = Case.Linkage.cells.get(117);
      if (object == null) {
         try {
            object = Case.Linkage.keep(117, Case.Linkage.link(createItemHandle(), MethodHandles.lookup(), "", createItemType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(117, null, error);
         }
      }

      try {
         return (ItemStack)((CallSite)object.get()).getTarget().invokeExact(itemString);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 118 converts the key for the background item's source string.
    */
   private static String builderToString17(StringBuilder builder) {
      Case.Linkage object = Case.Linkage.cells.get(118);
      if (object == null) {
         try {
            object = Case.Linkage.keep(118, Case.Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(118, null, error);
         }
      }

      try {
         return (String)((CallSite)object.get()).getTarget().invokeExact(builder);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 119 appends the decoded suffix of the background key.
    */
   private static StringBuilder appendText31(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(119);
      if (object == null) {
         try {
            object = Case.Linkage.keep(119, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(119, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 120 appends the case name to the background key.
    */
   private static StringBuilder appendText32(StringBuilder builder, String value) {
      Case.Linkage object = Case.Linkage.cells.get(120);
      if (object == null) {
         try {
            object = Case.Linkage.keep(120, Case.Linkage.link(appendTextHandle(), MethodHandles.lookup(), "", appendTextType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(120, null, error);
         }
      }

      try {
         return (StringBuilder)((CallSite)object.get()).getTarget().invokeExact(builder, value);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   /**
    * Cell 121, the last of the 122 cells, supplies the configuration the background string is read
    * from.
    */
   private static FileConfiguration pluginConfig17(Main plugin) {
      Case.Linkage object = Case.Linkage.cells.get(121);
      if (object == null) {
         try {
            object = Case.Linkage.keep(121, Case.Linkage.link(pluginConfigHandle(), MethodHandles.lookup(), "", pluginConfigType()), null);
         } catch (LinkageError error) {
            object = Case.Linkage.keep(121, null, error);
         }
      }

      try {
         return (FileConfiguration)((CallSite)object.get()).getTarget().invokeExact(plugin);
      } catch (Throwable thrown) {
         throw Case.Linkage.pass(thrown);
      }
   }

   // Lazily linked call sites, one per cell; a failed link is kept and rethrown on every use.
   private static final class Linkage {
      /**
       * One slot per call site or bootstrap handle, 122 in all (0 to 121). A null slot means not
       * yet linked, and a filled slot is never replaced, because keep writes only over null.
       */
      static final AtomicReferenceArray<Case.Linkage> cells = new AtomicReferenceArray(122);
      /**
       * The linked object: a CallSite in wrapper cells, a MethodHandle in handle-getter cells. It
       * is null whenever error is set.
       */
      final Object value;
      /**
       * The failure to replay on each use; it is null on success.
       */
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Publishes a cell's outcome with compareAndSet against null and then rereads the cell. If
       * two threads link the same cell at once, both return whichever Linkage landed first, and
       * the other thread's site or error is dropped.
       */
      static Case.Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Case.Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Rethrows the stored LinkageError on every call, so a cell that failed to link fails
       * identically on each use instead of retrying.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap with the wrappers' arguments in order (lookup, name, type), so
       * arguments[2] is the expected MethodType. The result must be a CallSite whose current
       * target type equals it; for builderToString, a site typed (StringBuilder)Object fails the
       * equals test. An Error passes through unchanged. Anything else, including the
       * ClassCastException and WrongMethodTypeException raised here, is wrapped in
       * BootstrapMethodError, a LinkageError that the wrappers then store in their cell.
       */
      static Object link(MethodHandle bootstrap, Object... arguments) {
         try {
            Object linked = bootstrap.invokeWithArguments(arguments);
            if (!(linked instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)linked).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return linked;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Links a constant rather than a call site. It requires a bootstrap taking at least two
       * parameters with a MethodHandles.Lookup first; anything else gets a bare
       * BootstrapMethodError. Failures are sorted the same way as in link.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               // Passing the bootstrap's result through identity of arguments[2] with invoke
               // converts it to that class. A reference of another type therefore throws
               // ClassCastException, which the catch below wraps in BootstrapMethodError.
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
       * Converts a lookup failure into a LinkageError for storage. A LinkageError cause is
       * returned as is. Otherwise the type is chosen by the exception: NoSuchMethodException
       * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError,
       * IllegalAccessException becomes IllegalAccessError, and any other, such as
       * ClassNotFoundException, becomes IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException ex) {
         if (ex.getCause() instanceof LinkageError) {
            return (LinkageError)ex.getCause();
         } else {
            LinkageError failure = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
               failure = new IllegalAccessError(ex.getMessage());
            }

            if (ex instanceof NoSuchMethodException) {
               failure = new NoSuchMethodError(ex.getMessage());
            }

            if (ex instanceof NoSuchFieldException) {
               failure = new NoSuchFieldError(ex.getMessage());
            }

            // The cause chain keeps the original: the exception's own cause when it has one, else
            // the exception itself, so a NoSuchMethodException without a cause ends up as the
            // cause of the NoSuchMethodError.
            failure.initCause(ex.getCause() == null ? ex : ex.getCause());
            return failure;
         }
      }

      /**
       * Throws any throwable without wrapping or a throws clause, the same device as Case.rethrow,
       * so exceptions from a linked target reach callers of the wrappers exactly as thrown.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}

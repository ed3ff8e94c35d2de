/*
 * Finds every class marked with ModElement.Tag in the scan data handed to pre-init, builds each
 * one through a constructor that takes this holder, and sorts them by sortid. It then runs
 * initElements on all of them before any preInit. The public items list is not filled in this
 * class. registerItems later calls each supplier in list order and registers what it returns, and
 * registerModels hands the client model event to every element. Elements keep a reference to this
 * holder in their protected field.
 */
package net.pellator.morepickaxes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds the mod's elements: every class tagged with ModElement.Tag, created once with this
 * instance and sorted by sortid, and the suppliers of the items they add.
 */
public class ElementsMorePickaxesMod {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(data.getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A class that cannot be loaded, a missing constructor or a constructor that throws
			// all stop pre-init, with the reflective exception wrapped as unchecked.
			throw new RuntimeException(e);
		}
		// The sort is stable, so elements with equal sortids keep the order the scan gave them.
		Collections.sort(elements);
		// All elements finish initElements before the first preInit runs.
		for (ModElement element : elements)
			element.initElements();
		for (ModElement element : elements)
			element.preInit(event);
	}

	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : items)
			event.getRegistry().registerAll(item.get());
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		for (ModElement element : elements)
			element.registerModels(event);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsMorePickaxesMod elements;
		protected final int sortid;

		public ModElement(ElementsMorePickaxesMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending order; for example, sortid 2 against 5 returns -3, so 2
			// comes first.
			return sortid - other.sortid;
		}
	}
}

// Stand-in for the game's EntityPlayer: its cooldowns, the messages it is sent, the window it has
// open and its statistics, kept for a run to read.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	private final String name;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	public final List<String> statusMessages = new ArrayList<>();
	public final List<String> chat = new ArrayList<>();
	public IInventory openInventory;
	public final Map<StatBase, Integer> stats = new HashMap<>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** sendStatusMessage: above the hotbar, or in the chat */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		(actionBar ? statusMessages : chat).add(message.getUnformattedText());
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		chat.add(message.getUnformattedText());
	}

	/** addStat: one more */
	public void func_71029_a(StatBase stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/** displayGUIChest */
	public void func_71007_a(IInventory inventory) {
		openInventory = inventory;
	}
}

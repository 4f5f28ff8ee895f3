/*
 * Builds the client screen for the armiger container, with a widened background, the player model
 * and three image buttons to the left of the panel. A button press swaps the four armor slots with
 * one four-slot armiger set in the client's container. It then plays a sound and sends the new
 * stacks to the server in a PacketSyncArmorSlots. The same EntityPlayer builds the
 * ContainerArmiger and later positions the sound.
 */
package seldenex.armiger.client.gui;

import seldenex.armiger.client.ClientProxy;
import seldenex.armiger.common.container.ContainerArmiger;
import seldenex.armiger.common.network.PacketDispatcher;
import seldenex.armiger.common.network.messages.PacketSyncArmorSlots;

import java.io.IOException;
import java.util.HashMap;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiButtonImage;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class GuiArmiger extends GuiContainer {
    private final ResourceLocation bgTexture = new ResourceLocation("armiger", "textures/gui/armiger_gui.png");
    private EntityPlayer player;

    public GuiArmiger(EntityPlayer player) {
        super(new ContainerArmiger(player));
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float ticks) {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, ticks);

        // The buttons are rebuilt on every draw, so the list is cleared first; without this it
        // would grow each frame. The x offset steps by 21 per index, so ids 0, 1 and 2 sit 24, 45
        // and 66 left of field_147003_i.
        field_146292_n.clear();
        for(int i = 0; i < 3; i++) {
            field_146292_n.add(new GuiButtonImage(i, field_147003_i - (24 + (i * 21)), field_147009_r + 80, 20, 18, 0, 167, 19, bgTexture));
        }
        func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float ticks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        field_146297_k.func_110434_K().func_110577_a(bgTexture);
        // The draw starts 72 left of field_147003_i and is 72 wider, so the strip holding the
        // buttons also gets background.
        func_73729_b(field_147003_i - 72, field_147009_r, 0, 0, field_146999_f + 72, field_147000_g);

        //Draw the player model
        GuiInventory.func_147046_a(field_147003_i + 51, field_147009_r + 75, 30, field_147003_i + 51 - mouseX, field_147009_r + 75 - 50 - mouseY, field_146297_k.field_71439_g);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Each button id selects a block of four armiger slots: id 1 gives minIndex 4, which pairs
        // container slots 5 to 8 with 50 to 53.
        int minIndex = button.field_146127_k * 4;
        HashMap<Integer, ItemStack> changedArmor = new HashMap<>();
        HashMap<Integer, ItemStack> changedArmiger = new HashMap<>();

        // Loop through player's armor and armiger slots
        for(int i = 0; i < 4; i++) {
            // Swap each armor slot with the matching armiger slot of the clicked button's set
            int armorSlotIndex = 5 + i;
            int armigerSlotIndex = 46 + minIndex + i;
            Slot armorSlot = field_147002_h.func_75139_a(armorSlotIndex);
            Slot armigerSlot = field_147002_h.func_75139_a(armigerSlotIndex);

            // Only swap when the armor can be taken out of its slot
            if(armorSlot.func_82869_a(field_146297_k.field_71439_g)) {
                ItemStack temp = armigerSlot.func_75211_c();
                armigerSlot.func_75215_d(armorSlot.func_75211_c());
                armorSlot.func_75215_d(temp);

                // Stacks are read back after the swap. Armor keys run 0 to 3, while armiger keys
                // carry the set offset, e.g. 4 to 7 for id 1.
                changedArmor.put(i, armorSlot.func_75211_c());
                changedArmiger.put(minIndex + i, armigerSlot.func_75211_c());
            }
        }

        // Play equip sound
        player.field_70170_p.func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187719_p, SoundCategory.AMBIENT, 1.0F, 1.0F);

        // The packet is sent and the sound played even when no slot qualified, in which case both
        // maps are empty.
        PacketDispatcher.INSTANCE.sendToServer(new PacketSyncArmorSlots(changedArmor, changedArmiger));
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // The key that ClientEventHandler uses to request this screen also calls func_71053_j on
        // the client player while this screen is current.
        if (ClientProxy.OPEN_ARMIGER_GUI.func_151463_i() == keyCode && field_146297_k.field_71462_r instanceof GuiArmiger) {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }
}

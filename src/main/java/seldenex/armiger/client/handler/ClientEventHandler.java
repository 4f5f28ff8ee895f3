/*
 * Listens on the client event bus for key input. When the client's field_71415_G flag is set and
 * the OPEN_ARMIGER_GUI binding reports func_151468_f, it sends a PacketOpenArmigerGui to the
 * server and opens nothing locally.
 */
package seldenex.armiger.client.handler;

import seldenex.armiger.client.ClientProxy;
import seldenex.armiger.common.network.PacketDispatcher;
import seldenex.armiger.common.network.messages.PacketOpenArmigerGui;

import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "armiger")
public class ClientEventHandler {
    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        if (FMLClientHandler.instance().getClient().field_71415_G && ClientProxy.OPEN_ARMIGER_GUI.func_151468_f()) {
            PacketDispatcher.INSTANCE.sendToServer(new PacketOpenArmigerGui());
        }
    }
}

// Stand-in for the loader's init event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {}

// Stand-in for the game's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(T getObject) {
    public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>(object); }
    /**
     * The side flag is dropped; the game picks SUCCESS or CONSUME from it.
     */
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean client) { return new InteractionResultHolder<>(object); }
}

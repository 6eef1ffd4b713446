// Stand-in for the game's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T getObject) {
    public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>("SUCCESS", object); }
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>("PASS", object); }
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean client) { return new InteractionResultHolder<>(client ? "SUCCESS" : "CONSUME", object); }
}

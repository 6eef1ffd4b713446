/*
 * Builds the Rake's box-part tree and poses it each frame from the entity's state. createBodyLayer
 * declares the named parts and a 64x64 texture layout, and the constructor fetches those same
 * names, so renaming or re-parenting a part must be done in both places. m_6973_ first calls
 * m_233569_ on every part from m_171331_, then layers an idle sway, a walk swing scaled by whether
 * the entity is hunting, and an attack pose that replaces the arm values.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.RakeEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The Rake's geometry: a lean body with long clawed arms, built from box primitives
 * on a 64x64 skin.
 */
public class RakeModel extends HierarchicalModel<RakeEntity> {

    /**
     * Key that ties this layer to RakeRenderer, which passes it to the context to bake the root
     * part given to the constructor.
     */
    public static final ModelLayerLocation LAYER =
        new ModelLayerLocation(new ResourceLocation("rake", "rake"), "main");

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    /**
     * Head and both arms hang off body, so they follow its lean and bob; the legs hang off root
     * and stay planted when the body tilts.
     */
    public RakeModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = body.m_171324_("head");
        this.leftArm = body.m_171324_("left_arm");
        this.rightArm = body.m_171324_("right_arm");
        this.leftLeg = root.m_171324_("left_leg");
        this.rightLeg = root.m_171324_("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // The y of 10 here is the same baseline m_6973_ rewrites every frame, so change both
        // together.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171481_(-4F, -11F, -2.5F, 8F, 13F, 5F),
            PartPose.m_171419_(0F, 10F, 0F));

        body.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-3.5F, -7F, -5F, 7F, 7F, 6F)
                .m_171514_(28, 0)
                .m_171481_(-2.5F, -1F, -6F, 5F, 2F, 2F),
            PartPose.m_171419_(0F, -10F, -1F));

        // A 19-tall arm box plus three 1-wide claw boxes from y 18 down, all sharing the same
        // texture offset.
        body.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(28, 16)
                .m_171481_(-1.5F, -1F, -1.5F, 3F, 19F, 3F)
                .m_171514_(44, 16)
                .m_171481_(-1.5F, 18F, -3F, 1F, 5F, 2F)
                .m_171514_(44, 16)
                .m_171481_(0F, 18F, -3.8F, 1F, 5F, 2F)
                .m_171514_(44, 16)
                .m_171481_(1.5F, 18F, -3F, 1F, 5F, 2F),
            PartPose.m_171419_(5F, -9F, 0F));

        // Mirrors the left arm, with the claws shifted to x -2.5, -1 and 0.5 so they sit on the
        // other side.
        body.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(28, 16)
                .m_171480_()
                .m_171481_(-1.5F, -1F, -1.5F, 3F, 19F, 3F)
                .m_171514_(44, 16)
                .m_171481_(-2.5F, 18F, -3F, 1F, 5F, 2F)
                .m_171514_(44, 16)
                .m_171481_(-1F, 18F, -3.8F, 1F, 5F, 2F)
                .m_171514_(44, 16)
                .m_171481_(0.5F, 18F, -3F, 1F, 5F, 2F),
            PartPose.m_171419_(-5F, -9F, 0F));

        root.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 36)
                .m_171481_(-1.5F, 0F, -1.5F, 3F, 14F, 3F)
                .m_171514_(16, 36)
                .m_171481_(-1.5F, 12F, -4F, 3F, 2F, 5F),
            PartPose.m_171419_(2F, 10F, 0F));

        root.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 36)
                .m_171481_(-1.5F, 0F, -1.5F, 3F, 14F, 3F)
                .m_171514_(16, 36)
                .m_171481_(-1.5F, 12F, -4F, 3F, 2F, 5F),
            PartPose.m_171419_(-2F, 10F, 0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(RakeEntity entity, float limbSwing, float limbAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Each frame starts from the baked poses, so none of the sums or overrides below build up
        // across frames.
        root.m_171331_().forEach(ModelPart::m_233569_);

        boolean hunting = entity.isHunting();
        // Hunting gives a wider and faster gait: with limbAmount 1 a leg swings to about ±1.5
        // while hunting but only ±0.65 otherwise, and idle swing also advances at 0.65 of the
        // rate.
        float amplitude = hunting ? 1.5F : 0.65F;
        float swing = limbSwing * (hunting ? 1F : 0.65F);

        body.f_104203_ = hunting ? 0.72F : 0.24F;
        // Breathing bob of ±0.16 around the layer's baseline of 10.
        body.f_104201_ = 10F + Mth.m_14031_(ageInTicks * 0.09F) * 0.16F;
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // Taking off 70% of the body lean keeps the head nearer level: a hunting lean of 0.72
        // gives the head -0.504 on top of the view pitch.
        head.f_104203_ = headPitch * ((float) Math.PI / 180F) - body.f_104203_ * 0.7F;
        head.f_104205_ = Mth.m_14031_(ageInTicks * 0.06F) * 0.035F;

        // Adding PI puts each limb in the opposite phase, so the legs alternate and each arm
        // swings against the leg on its own side, around a -0.25 rest offset.
        leftLeg.f_104203_ = Mth.m_14089_(swing) * amplitude * limbAmount;
        rightLeg.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * amplitude * limbAmount;
        leftArm.f_104203_ = -0.25F + Mth.m_14089_(swing + (float) Math.PI) * amplitude * limbAmount;
        rightArm.f_104203_ = -0.25F + Mth.m_14089_(swing) * amplitude * limbAmount;
        leftArm.f_104205_ = -0.12F - Mth.m_14031_(ageInTicks * 0.08F) * 0.035F;
        rightArm.f_104205_ = 0.12F + Mth.m_14031_(ageInTicks * 0.08F) * 0.035F;

        if (entity.attackTicks() > 0) {
            // attackTicks counting down from 12 runs progress from 0 to 1; at 6 ticks progress is
            // 0.5 and strike peaks at 1, lifting the right arm from -2.7 to -0.7, while at 12
            // progress is 0 and strike is 0.
            float progress = (12 - entity.attackTicks()) / 12F;
            float strike = Mth.m_14031_(progress * (float) Math.PI);
            rightArm.f_104203_ = -2.7F + strike * 2.0F;
            leftArm.f_104203_ = -1.8F + strike * 1.0F;
            body.f_104204_ = strike * 0.4F;
        }
    }
}

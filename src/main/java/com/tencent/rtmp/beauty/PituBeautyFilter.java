/*
 * Runs a GPU face-beauty pipeline over camera frames given as GL textures. a() creates the output
 * texture, the smoothing, face-beauty and face-transform filters, the filter chain and the
 * detector. Each call to a(int) runs detection, rebuilds the chain from whichever effects are
 * active, and renders into one output texture. The setters store a scaled level in a field and
 * push it into the filter only when the filter already exists, so levels set before a() still take
 * effect. a(int,int) sets the detection scale, which c() also uses to normalize landmarks, and b()
 * releases everything a() and a(String) created.
 */
package com.tencent.rtmp.beauty;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.aekit.api.standard.ai.AEDetector;
import com.tencent.aekit.api.standard.filter.AEFaceBeauty;
import com.tencent.aekit.api.standard.filter.AESmooth;
import com.tencent.aekit.api.standard.filter.AESticker;
import com.tencent.aekit.api.supplement.filter.AEFaceTransformForWesee;
import com.tencent.aekit.openrender.AEFilterChain;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.AIParam;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.b.u;
import com.tencent.ttpic.audio.AudioDataManager;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;
import com.tencent.ttpic.openapi.model.VideoMaterial;
import com.tencent.ttpic.openapi.plugin.AICtrl;
import com.tencent.ttpic.openapi.ttpicmodule.AEDependencyManager;
import com.tencent.ttpic.openapi.ttpicmodule.AEMaterialExtender;
import com.tencent.ttpic.openapi.ttpicmodule.PTHandDetector;
import com.tencent.ttpic.openapi.ttpicmodule.PTSegmenter;
import com.tencent.ttpic.openapi.util.VideoFilterUtil;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.ttpic.openapi.util.VideoSDKMaterialParser;
import com.tencent.ttpic.openapi.watermark.LogicDataManager;

import java.io.File;
import java.util.List;

/**
 * Every public method after the constructor overrides u. Per-frame methods, a(String) and b() use
 * filters created by a(), so a() must run first on the GL thread.
 */
public class PituBeautyFilter implements u {

    /**
     * Stays 0 until a(int,int) is called, so detection sizes, filter sizes and landmark
     * normalization all need that call before the first frame.
     */
    private int           processWidth  = 0;
    private int           processHeight = 0;
    /**
     * The three AI objects are created once and reused every frame: aiAttr receives detection
     * results, aiParam carries size, angle and scale, and aiCtrl switches detection modules on or
     * off.
     */
    private AIAttr        aiAttr        = null;
    private AIParam       aiParam       = null;
    private AICtrl        aiCtrl        = null;
    /**
     * Its filter list is cleared and refilled on every frame, so it holds no effect state between
     * frames.
     */
    private AEFilterChain filterChain   = null;
    private AEDetector    faceDetector  = null;

    /**
     * Face attributes from the most recent frame, overwritten by each call to a(int).
     */
    private PTFaceAttr faceAttr    = null;
    /**
     * The default of 1 makes rotationCompensation return 0 while not mirrored, so the detector
     * angle is used unchanged.
     */
    private int homeOrientation = 1;
    private boolean mirrorTexture = false;

    //skin smoothing
    private AESmooth          smoothFilter = null;


    public static final int[] SMOOTH_LEVELS =
            new int[]{
                    2,
                    4,
                    5,
                    6,
                    8
            };
    /**
     * the level of smooth
     */
    private int smoothLevel = 0;

    //sticker path
    private String  materialPath = null;
    /**
     * Replaced by each successful a(String). It is read only when materialPath is non-empty.
     */
    private AESticker sticker = null;


    public static final int[] LIFT_LEVELS =
            new int[]{
                    16,
                    14,
                    13,
                    12,
                    10
            };

    /**
     * A non-empty path keeps faceBeauty in the chain even when every faceBeauty level is 0.
     */
    private String lipsLutPath;

    //detect scale
    private float detectScale = 1 / 6f;

    //slim
    private int faceSlimLevel = 0;
    private int faceVLevel = 0;
    private int faceThinLevel = 0;
    private int faceShortenLevel = 0;
    private int chinLevel = 0;
    private int eyeLevel = 0;
    private int noseLevel = 0;

    private int basic3Level = 0;

    //level multipliers
    private int beautyStep = 15;
    /**
     * Face-shape setters e, d, f, g, c and h multiply by beautyStep, and all other setters use
     * basicStep. For example, progress 3 becomes 45 for face V but 30 for smoothing.
     */
    private int basicStep  = 10;
    private int eyeLightenLevel = 0;
    private int toothWhitenLevel = 0;
    private int wrinkleRemoveLevel = 0;
    private int pouchRemoveLevel = 0;
    private int smileLinesRemoveLevel = 0;

    private int foreheadLevel = 0;
    private int eyeDistanceLevel = 0;
    private int eyeAngleLevel = 0;
    private int mouthShapeLevel = 0;
    private int noseWingLevel = 0;
    private int nosePositionLevel = 0;
    private int lipsThicknessLevel = 0;

    //face reshape
    private int mouthWidthLevel = 0;
    private int cheekLevel = 0;
    private int browLevel = 0;
    private int templeLevel = 0;
    private int noseSizeLevel = 0;
    private int cheekboneLevel = 0;
    private int jawLevel = 0;

    /**
     * Stays -1 until a() generates the texture. b() deletes it only when positive and then sets it
     * to 0, so a second b() skips the delete.
     */
    private int outputTexture = -1;

    private AEFaceBeauty         faceBeauty      = null;   //eye lighten, tooth whiten, wrinkle/pouch removal, lips lut
    private AEFaceTransformForWesee faceTransform = null;

    /**
     * Reused buffer of 178 floats holding 89 interleaved x,y pairs. c() returns this same array
     * each time.
     */
    private float[]        faceLandmarks = null;
    /**
     * Landmarks of the first detected face from the last frame, or null when no face was found.
     */
    private List<PointF> facePoints    = null;

    /**
     * Creates only the plain AI holder objects. GL resources wait for a(), which needs a current
     * GL context.
     */
    public PituBeautyFilter() {
        aiAttr = new AIAttr();
        aiParam = new AIParam();
        aiCtrl = new AICtrl();
    }


    /**
     * Needs a current GL context on the calling thread for glGenTextures. Each filter is created,
     * applied, then given the level fields, which may already hold values set earlier. Returns
     * false.
     */
    @Override
    public boolean a() {
        TXCLog.i("GPUPitu", "Init thread id " + android.os.Process.myTid());
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        outputTexture = textures[0];

        smoothFilter = new AESmooth();
        smoothFilter.apply();
        smoothFilter.setBeautyLevel(smoothLevel);

        faceTransform = new AEFaceTransformForWesee();
        faceTransform.apply();
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.BASIC3, basic3Level);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FOREHEAD, foreheadLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_DISTANCE, eyeDistanceLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_ANGLE, eyeAngleLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.MOUTH_SHAPE, mouthShapeLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_WING, noseWingLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_POSITION, nosePositionLevel);
        faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.LIPS_THICKNESS, lipsThicknessLevel);

        faceBeauty = new AEFaceBeauty();
        faceBeauty.apply();
        faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.EYE_LIGHTEN, eyeLightenLevel);
        faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.TOOTH_WHITEN, toothWhitenLevel);
        faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES, wrinkleRemoveLevel);
        faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_POUNCH, pouchRemoveLevel);
        faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES2, smileLinesRemoveLevel);


        filterChain = new AEFilterChain();
        filterChain.init();

        faceDetector = new AEDetector();
        faceDetector.init();

        return false;
    }

    @Override
    public void b() {
        // Runs the release steps in order inside a single try block. An exception from any step is
        // printed and the steps after it in the block are not run.
        TXCLog.i("GPUPitu", "destroy thread id " + android.os.Process.myTid());
        // Resets the global material-mute preference that a(boolean) may have set.
        VideoPrefsUtil.setMaterialMute(false);
        try {
            if (outputTexture > 0) {
                int[] textures = new int[1];
                textures[0] = outputTexture;
                // Each released object is nulled after clearing, so a later b() does not release
                // it twice.
                GLES20.glDeleteTextures(1, textures, 0);
                outputTexture = 0;
            }

            if (smoothFilter != null) {
                smoothFilter.clear();
                smoothFilter = null;
            }

            if (faceBeauty != null) {
                faceBeauty.clear();
                faceBeauty = null;
            }

            if (faceTransform != null) {
                faceTransform.clear();
                faceTransform = null;
            }

            if (sticker != null) {
                sticker.clear();
                sticker = null;
            }

            if (filterChain != null) {
                filterChain.destroy();
                filterChain = null;
            }

            if (faceDetector != null) {
                faceDetector.clear();
                faceDetector = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public float[] c() {
        int realWidth = (int)(processWidth * detectScale);
        int realHeight = (int)(processHeight * detectScale);

        if (facePoints != null) {
            if (faceLandmarks == null) {
                faceLandmarks = new float[89 * 2];
            }
            // Reads exactly 89 points from facePoints and overwrites the shared buffer, so callers
            // see the values change after the next c().
            for (int i = 0; i < 89; i++) {
                faceLandmarks[2 * i] = facePoints.get(i).x / realWidth;
                faceLandmarks[2 * i + 1] = facePoints.get(i).y / realHeight;
            }
            return faceLandmarks;
        } else {
            return null;
        }
    }

    @Override
    public void a(final int processWidth, final int processHeight) {
        if (this.processWidth == processWidth && this.processHeight == processHeight) {
            return;
        }

        this.processWidth = processWidth;
        this.processHeight = processHeight;

        if ((this.processWidth <= 320 && this.processHeight <= 480) || (this.processWidth <= 480 && this.processHeight <= 320)) {
            detectScale = 1 / 2f;
        } else {
            detectScale = 1 / 6f;
        }
        TXCLog.e("GPUPitu", "onOutputSizeChanged processWidth = " + this.processWidth + " processHeight = " + this.processHeight
                + " mAIDetectScale = " + detectScale);
        aiParam.setModuleParam("videoFaceDetect", "phoneRoll", 90.f);
        aiParam.setModuleParam("videoFaceDetect", "scale", detectScale);
        aiParam.setModuleParam(PTHandDetector.TAG, "scale", detectScale);
    }

    @Override
    public void b(int homeOrientation) {
        this.homeOrientation = homeOrientation;
        TXCLog.e("GPUPitu", "updateHomeOrientation mHomeOrientation = " + this.homeOrientation);
    }

    @Override
    public void b(boolean mirrorTexture) {
        this.mirrorTexture = mirrorTexture;
        TXCLog.e("GPUPitu", "setMirrorTexture mMirrorTexture = " + mirrorTexture);
    }


    @Override
    public void e(final int progress) {
        faceVLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
        }
    }

    @Override
    public void d(final int progress) {
        faceThinLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
        }
    }

    @Override
    public void f(final int progress) {
        faceShortenLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
        }
    }

    @Override
    public void g(final int progress) {
        chinLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
        }
    }

    @Override
    public void c(final int progress) {
        eyeLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);
        }
    }

    @Override
    public void h(final int progress) {
        noseLevel = progress * beautyStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
        }
    }

    @Override
    public void i(final int progress) {
        this.smoothLevel = progress * basicStep;
        if (smoothFilter != null) {
            smoothFilter.setBeautyLevel(smoothLevel);
        }
    }

    @Override
    public void j(final int basic3Progress) {
        basic3Level = basic3Progress * basicStep;
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.BASIC3, basic3Level);
        }
    }

    @Override
    public void k(final int progress) {
        this.eyeLightenLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setEyeLightenLevel :" + this.eyeLightenLevel);
        if (faceBeauty != null) {
            faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.EYE_LIGHTEN, this.eyeLightenLevel);
        }
    }

    @Override
    public void l(final int progress) {
        this.toothWhitenLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setToothWhitenLevel :" + this.toothWhitenLevel);
        if (faceBeauty != null) {
            faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.TOOTH_WHITEN, this.toothWhitenLevel);
        }
    }

    @Override
    public void m(final int progress) {
        this.wrinkleRemoveLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setWrinkleRemoveLevel :" + this.wrinkleRemoveLevel);
        if (faceBeauty != null) {
            faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES, this.wrinkleRemoveLevel);
        }
    }

    @Override
    public void n(final int progress) {
        this.pouchRemoveLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setPounchRemoveLevel :" + this.pouchRemoveLevel);
        if (faceBeauty != null) {
            faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_POUNCH, this.pouchRemoveLevel);
        }
    }

    @Override
    public void o(final int progress) {
        this.smileLinesRemoveLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setSmileLinesRemoveLevel :" + this.smileLinesRemoveLevel);
        if (faceBeauty != null) {
            faceBeauty.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES2, this.smileLinesRemoveLevel);
        }
    }

    @Override
    public void p(final int progress) {
        this.foreheadLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setForeheadLevel :" + foreheadLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.FOREHEAD, this.foreheadLevel);
        }
    }

    @Override
    public void q(final int progress) {
        this.eyeDistanceLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setEyeDistanceLevel :" + eyeDistanceLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_DISTANCE, this.eyeDistanceLevel);
        }
    }

    @Override
    public void r(final int progress) {
        this.eyeAngleLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setEyeAngleLevel :" + eyeAngleLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_ANGLE, this.eyeAngleLevel);
        }
    }

    @Override
    public void s(final int progress) {
        this.mouthShapeLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setMouthShapeLevel :" + mouthShapeLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.MOUTH_SHAPE, this.mouthShapeLevel);
        }
    }

    @Override
    public void t(final int progress) {
        this.noseWingLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setNoseWingLevel :" + noseWingLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_WING, this.noseWingLevel);
        }
    }

    @Override
    public void u(final int progress) {
        this.nosePositionLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setNosePositionLevel :" + nosePositionLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_POSITION, this.nosePositionLevel);
        }
    }

    @Override
    public void v(final int progress) {
        this.lipsThicknessLevel = progress * basicStep;
        TXCLog.d("GPUPitu", "setLipsThicknessLevel :" + lipsThicknessLevel);
        if (faceTransform != null) {
            faceTransform.setFaceTransformLevel(BeautyRealConfig.TYPE.LIPS_THICKNESS, this.lipsThicknessLevel);
        }
    }

    @Override
    public void a(String materialPath) {
        VideoMaterial videoMaterial = VideoSDKMaterialParser.parseVideoMaterial(materialPath, "params", AEMaterialExtender.getRenderExtension());
        if (VideoMaterialUtil.isWatermarkMaterial(videoMaterial)) {
            // Only watermark materials initialise the shared logic-data manager.
            LogicDataManager.getInstance().init(videoMaterial);
        }
        AEDependencyManager.getInstance().setMaterialDependencies(videoMaterial.getDependencies());
        if (AEDependencyManager.getInstance().getUnloadedDependenciesCount() > 0) {
            TXCLog.e("GPUPitu", "changeMotionTmpl: 未加载模块：" + AEDependencyManager.getInstance().getNotLoadedDependencies().toString());
            return;
        }
        if (sticker != null) {
            sticker.clear();
            sticker = null;
        }
        // The sticker is built around the detector's inner face detector, so the sticker and
        // per-frame detection share the same detector.
        sticker = new AESticker(videoMaterial, faceDetector.getFaceDetector().getFaceDetector());
        sticker.apply();
        lipsLutPath = videoMaterial.getLipsLutPath();
        if (!TextUtils.isEmpty(lipsLutPath)) {
            // The LUT file is resolved relative to the material's data directory. Alpha 100 turns
            // the lips effect on, and alpha 0 in the other branch turns it off for materials
            // without one.
            faceBeauty.setLipsLut(videoMaterial.getDataPath() + File.separator + videoMaterial.getLipsLutPath());
            faceBeauty.setLipsLutAlpha(100);
        } else {
            faceBeauty.setLipsLutAlpha(0);
        }

        // Assigned last, so a material that fails the dependency check never becomes the active
        // path.
        this.materialPath = materialPath;
    }

    @Override
    public void a(boolean isMute) {
        // Writes a global preference rather than instance state. b() resets it to false.
        VideoPrefsUtil.setMaterialMute(isMute);
    }

    @Override
    public int a(int inputTextureId) {
        long startTime = System.currentTimeMillis();

        //face detector
        int rawAngle = VideoFilterUtil.get4DirectionAngle(faceDetector.getRotation());
        // Adding 360 before the modulo keeps the angle non-negative. With rawAngle 0 and
        // compensation 270 the result is (0 - 270 + 360) % 360 = 90. With rawAngle 90,
        // homeOrientation 0 and no mirroring, the result is 0.
        int dectectAngle = (rawAngle - rotationCompensation(rawAngle) + 360) % 360;


        aiParam.update(processWidth, processHeight, dectectAngle);
        boolean isGestureSticker = sticker != null && sticker.checkStickerType(AESticker.STICKER_TYPE.GESTURE_STICKER);
        boolean isSegmentSticker =  sticker != null && sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER);

        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            isGestureSticker = sticker.checkStickerType(AESticker.STICKER_TYPE.GESTURE_STICKER);
            isSegmentSticker = sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER);
        }
        // Face detection always runs. Hand detection and segmentation run only when the current
        // sticker is a gesture or segment sticker, and are switched off otherwise.
        aiCtrl.switchModule("videoFaceDetect", true);
        aiCtrl.switchModule(PTHandDetector.TAG, isGestureSticker);
        aiCtrl.switchModule(PTSegmenter.TAG, isSegmentSticker);
        long step1 = System.currentTimeMillis();
        // The texture returned by detection, not the input id, becomes the chain's input.
        int texture = faceDetector.detectFrame(inputTextureId, aiAttr, aiParam, aiCtrl);
        long step2 = System.currentTimeMillis();

        faceAttr = (PTFaceAttr) aiAttr.getFaceAttr();

        List<List<PointF>> pointFList;
        pointFList = faceAttr.getAllFacePoints();


        // Only the first face's points are kept for c(). An empty list clears them so c() returns
        // null.
        if (pointFList.size() > 0) {
            facePoints = pointFList.get(0);
        } else {
            facePoints = null;
        }

        // Rebuilding every frame lets level changes take effect on the next frame without touching
        // the chain elsewhere. The order is sticker before-transform, smoothing, face beauty, face
        // transform, then sticker after-transform.
        filterChain.clearFilterList();
        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            sticker.setAIAttr(aiAttr);
            sticker.updateVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            sticker.setFaceAttr(faceAttr);
            // Segmentation data exists only when the segmenter module ran this frame.
            if (aiCtrl.isModuleOn(PTSegmenter.TAG)) {
                sticker.setSegAttr((PTSegAttr)aiAttr.getRealtimeData(PTSegmenter.TAG));
            }
            AudioDataManager.getInstance().resetPermission();
            filterChain.add(sticker.getBeforeTransFilter());
        }
        if (smoothLevel > 0) {
            filterChain.add(smoothFilter);
        }
        if (eyeLightenLevel > 0 || toothWhitenLevel > 0 || wrinkleRemoveLevel > 0 || smileLinesRemoveLevel > 0 || pouchRemoveLevel > 0 || !TextUtils.isEmpty(lipsLutPath)) {
            // Faces are passed with detectScale and the compensated angle so the beauty filter can
            // map landmarks onto the full-size frame.
            faceBeauty.setVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            faceBeauty.setFaceStatus(faceAttr.getAllFacePoints(), faceAttr.getAllFaceAngles(), detectScale, dectectAngle);
            filterChain.add(faceBeauty);
        }
        // Any positive shape level adds faceTransform. Setting every level to 0 skips the
        // transform work entirely.
        if (faceSlimLevel > 0 || faceVLevel > 0 || faceThinLevel > 0 || faceShortenLevel > 0 || chinLevel > 0 || eyeLevel > 0 || noseLevel > 0 || noseSizeLevel > 0 || cheekboneLevel > 0 || jawLevel > 0 || basic3Level > 0 || foreheadLevel > 0 || eyeDistanceLevel > 0 || eyeAngleLevel > 0 || mouthShapeLevel > 0 || noseWingLevel > 0 || nosePositionLevel > 0 || lipsThicknessLevel > 0) {
            faceTransform.setVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            faceTransform.setFaceStatus(faceAttr.getAllFacePoints(), faceAttr.getAllFaceAngles(), detectScale, dectectAngle);
            filterChain.add(faceTransform);
        }

        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            filterChain.add(sticker.getAfterTransFilter());
        }
        // Renders the whole chain from the detector's texture into outputTexture at the process
        // size.
        filterChain.process(texture, outputTexture, processWidth, processHeight);

        // Restores the default framebuffer so drawing that follows does not land in the chain's
        // framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        long step3 = System.currentTimeMillis();


        long detectCost = step2 - step1;

        long wholeProcessCost = step3 - startTime;

        // Logs only slow frames: detection over 50 ms or the whole frame over 60 ms.
        if (detectCost > 50 || wholeProcessCost > 60) {
            TXCLog.d("GPUPitu", "GPUPitu:  time-cost exceed limit, faceDetectTimeCost = " + (detectCost) + " wholeProcessTimeCost = " + (wholeProcessCost));
        }

        return outputTexture;
    }

    // angle to subtract from the device rotation, based on home orientation and mirroring
    private int rotationCompensation(int rotation) {
        // Home orientation 0 gives 90, or when mirrored gives 90 for a rotation of 90 or 270 and
        // 270 otherwise. Orientation 1 gives 0, or when mirrored gives 180 for 90 or 270.
        // Orientation 2 gives 270, 3 gives 180, and any other value gives 0.
        switch (homeOrientation) {
            case 0:
                if (mirrorTexture) {
                    if (rotation == 90 || rotation == 270) {
                        return 90;
                    }
                    return 270;
                }
                return 90;
            case 1:
                if (mirrorTexture) {
                    if (rotation == 90 || rotation == 270) {
                        return 180;
                    }
                    return 0;
                }
                return 0;
            case 2:
                return 270;
            case 3:
                return 180;
        }
        return 0;
    }
}

/*
 * Runs a 2D particle system on the CPU and writes the live particles as textured, coloured
 * triangles into float arrays for an OpenGL ES renderer. init must run first, on a thread with a
 * current GL context. It copies the emitter config into fields, uploads the particle texture and
 * sizes every array by maxParticles. Each frame, updateTime turns a millisecond clock into a delta
 * in seconds and calls update, which ages and moves each live particle, rebuilds its vertices, tex
 * coords and colours, removes dead ones by swapping in the last live one, and then emits new
 * particles at a steady rate. Depending on emitterType, particles either fly under gravity, radial
 * and tangential acceleration, or orbit the source on a changing radius. stop, restart and
 * isFinished drive the emission lifecycle, and releaseTexture frees the GL texture.
 */
package com.tencent.ttpic.particle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.baseutils.log.LogUtils;
import com.tencent.ttpic.util.VideoGlobalContext;

import java.io.File;

/**
 * Holds both the emitter's settings and its whole particle pool. Public fields expose config and
 * output buffers directly, and update refreshes only the first particleCount slots of each output
 * array.
 */
public class ParticleEmitter {
    private static final String TAG = "b";
    /**
     * Number of live particles. Slots particles[0..particleCount) are alive; every slot above is a
     * spare that emitNext reuses.
     */
    public int particleCount;
    /**
     * Emission time in seconds. -1 means emit forever; any other value makes update call stop once
     * elapsed exceeds it.
     */
    public float duration;
    /**
     * Pool size, which fixes the length of every particle, quad and buffer array in initBuffers,
     * so a new value only takes effect through init.
     */
    public int maxParticles;
    public float particleLifeSpan;
    public float particleLifespanVariance;
    public float startParticleSize;
    public float startParticleSizeVariance;
    public float finishParticleSize;
    public float finishParticleSizeVariance;
    public Color4 startColor;
    public Color4 startColorVariance;
    public Color4 finishColor;
    public Color4 finishColorVariance;
    /**
     * Seconds of emission since start or restart, advanced only while emitting.
     */
    public float elapsed;
    public int blendFuncSource;
    public int blendFuncDestination;
    /**
     * Seconds of emission time banked but not yet spent; each new particle costs 1 / emissionRate
     * of it.
     */
    public float emitCounter;
    /**
     * Particles per second, derived so that the pool fills in about one lifespan.
     */
    public float emissionRate;

    public Vector2 sourcePosition;
    public Vector2 sourcePositionVariance;
    public float angle;
    public float angleVariance;

    public float speed;
    public float speedVariance;
    public float tangentialAcceleration;
    public float tangentialAccelVariance;
    public float radialAcceleration;
    public float radialAccelVariance;
    public Vector2 gravity;

    public float maxRadius;
    public float maxRadiusVariance;
    public float minRadius;
    public float minRadiusVariance;

    public float rotatePerSecond;
    public float rotatePerSecondVariance;
    public float rotationStart;
    public float rotationStartVariance;
    public float rotationEnd;
    public float rotationEndVariance;

    /**
     * Six unindexed vertices per particle (two triangles), three floats each with z fixed at 0, so
     * particle i owns floats [18i, 18i+18).
     */
    public float[] vertices;
    /**
     * Two floats per vertex, 12 per particle, in the same vertex order as vertices.
     */
    public float[] texCoords;
    /**
     * RGBA per vertex, 24 floats per particle; the alpha written here already includes opacity.
     */
    public float[] colors;
    /**
     * GL texture name created in applyConfig; stays 0 if no image could be decoded.
     */
    public int textureId;

    /**
     * Six indices per particle describing two triangles over four corners numbered i*4 to i*4+3.
     */
    public int[] indices;

    /**
     * Per-particle corner scratch used while update builds the vertex arrays.
     */
    private ParticleQuad[] quads;

    /**
     * Clock value in ms from the previous updateTime call; 0 means no call yet, so the first frame
     * advances by zero.
     */
    public long lastTime;

    public boolean active;
    public boolean running;

    /**
     * Index of the particle update is working on; reset to 0 at the start of each update.
     */
    private int cursor;

    /**
     * Multiplies the half-size only when quads are built; stored particle sizes are not changed.
     */
    private float scale = 1.0f;
    /**
     * Degrees added to the launch angle and orbit angle of newly emitted particles only.
     */
    private float angleOffset = 0.0f;
    /**
     * Degrees added to every quad's rotation when it is built.
     */
    private float spinOffset = 0.0f;
    /**
     * Factor applied to alpha as it is written into colors; particle colours keep their own alpha.
     */
    private float opacity = 1.0f;

    /**
     * Compared against ParticleType values: 1 selects the orbit path in update, and any other
     * value selects the gravity path.
     */
    public int emitterType;

    private Particle[] particles;
    private float colorProgress;

    /**
     * Running sum, in ms, of the frame deltas seen by updateTime.
     */
    int totalElapsedMs = 0;

    /**
     * Must run once before updateTime or update, with a GL context current. applyConfig may create
     * a texture, and initBuffers sizes the pool from the maxParticles that applyConfig just read.
     */
    public void init(String configFolder, ParticleConfig particleConfig) {

        applyConfig(configFolder, particleConfig);
        initBuffers();
    }

    /**
     * Turns an absolute clock in ms into a frame delta in seconds; e.g. lastTime 1000 and
     * elapsedMillis 1033 give 0.033 s. factor is passed on as update's spawn flag, so false ages
     * existing particles without emitting new ones.
     */
    public void updateTime(long elapsedMillis, boolean factor) {

        long elapsedInMs = 0;
        // A zero lastTime means no earlier frame, so the delta stays 0 rather than jumping by the
        // whole clock value.
        if (lastTime > 0) {
            elapsedInMs = elapsedMillis - lastTime;
            totalElapsedMs += elapsedInMs;
        }

        lastTime = elapsedMillis;
        update(elapsedInMs * 1.0f / 1000, factor);
    }

    /**
     * Revives the first spare slot, at index particleCount; returns false without any change when
     * the pool is full.
     */
    private boolean emitNext() {

        int idx = particleCount;
        if (idx == maxParticles) {
            return false;
        }

        initParticle(particles[idx]);
        particleCount++;
        return true;
    }

    /**
     * Copies each config value into its field, using 0 for a missing number and null for a missing
     * vector or colour. A null emitter config returns at once, leaving every field at its default
     * and no texture created.
     */
    private void applyConfig(String configFolder, ParticleConfig config) {

        ParticleConfig.ParticleEmitterConfigBean pConfig = config.getParticleEmitterConfig();
        if (pConfig == null) {
            return;
        }

        emitterType = pConfig.emitterType != null ? pConfig.emitterType.getValue() : 0;

        sourcePosition =
                pConfig.sourcePosition != null ? new Vector2(pConfig.sourcePosition.x,
                        pConfig.sourcePosition.y) : null;

        sourcePositionVariance =
                pConfig.sourcePositionVariance != null ? new Vector2(
                        pConfig.sourcePositionVariance.x,
                        pConfig.sourcePositionVariance.y) : null;

        speed = pConfig.speed != null ? pConfig.speed.getValue() : 0;
        speedVariance = pConfig.speedVariance != null ? pConfig.speedVariance.getValue() : 0;

        particleLifeSpan = pConfig.particleLifeSpan != null ? pConfig.particleLifeSpan.getValue() : 0;
        particleLifespanVariance = pConfig.particleLifespanVariance != null ? pConfig.particleLifespanVariance.getValue() : 0;

        angle = pConfig.angle != null ? pConfig.angle.getValue() : 0;
        angleVariance = pConfig.angleVariance != null ? pConfig.angleVariance.getValue() : 0;

        gravity = pConfig.gravity != null ? new Vector2(pConfig.gravity.x,
                pConfig.gravity.y) : null;

        radialAcceleration = pConfig.radialAcceleration != null ? pConfig.radialAcceleration.getValue() : 0;

        tangentialAcceleration = pConfig.tangentialAcceleration != null ? pConfig.tangentialAcceleration.getValue() : 0;

        tangentialAccelVariance = pConfig.tangentialAccelVariance != null ? pConfig.tangentialAccelVariance.getValue() : 0;

        startColor =
                pConfig.startColor != null ? new Color4(pConfig.startColor.red,
                        pConfig.startColor.green,
                        pConfig.startColor.blue, pConfig.startColor.alpha) : null;

        startColorVariance =
                pConfig.startColorVariance != null ? new Color4(
                        pConfig.startColorVariance.red,
                        pConfig.startColorVariance.green,
                        pConfig.startColorVariance.blue,
                        pConfig.startColorVariance.alpha) : null;

        finishColor =
                pConfig.finishColor != null ? new Color4(pConfig.finishColor.red,
                        pConfig.finishColor.green,
                        pConfig.finishColor.blue, pConfig.finishColor.alpha) : null;

        finishColorVariance =
                pConfig.finishColorVariance != null ? new Color4(
                        pConfig.finishColorVariance.red,
                        pConfig.finishColorVariance.green,
                        pConfig.finishColorVariance.blue,
                        pConfig.finishColorVariance.alpha) : null;

        maxParticles = pConfig.maxParticles != null ? pConfig.maxParticles.getValue() : 0;

        startParticleSize = pConfig.startParticleSize != null ? pConfig.startParticleSize.getValue() : 0;
        startParticleSizeVariance = pConfig.startParticleSizeVariance != null ? pConfig.startParticleSizeVariance.getValue() : 0;

        finishParticleSize = pConfig.finishParticleSize != null ? pConfig.finishParticleSize.getValue() : 0;
        finishParticleSizeVariance = pConfig.finishParticleSizeVariance != null ? pConfig.finishParticleSizeVariance.getValue() : 0;

        duration = pConfig.duration != null ? pConfig.duration.getValue() : 0;
        blendFuncSource = pConfig.blendFuncSource != null ? pConfig.blendFuncSource.getValue() : 0;
        blendFuncDestination = pConfig.blendFuncDestination != null ? pConfig.blendFuncDestination.getValue() : 0;

        maxRadius = pConfig.maxRadius != null ? pConfig.maxRadius.getValue() : 0;
        maxRadiusVariance = pConfig.maxRadiusVariance != null ? pConfig.maxRadiusVariance.getValue() : 0;

        minRadius = pConfig.minRadius != null ? pConfig.minRadius.getValue() : 0;
        minRadiusVariance = pConfig.minRadiusVariance != null ? pConfig.minRadiusVariance.getValue() : 0;

        rotatePerSecond = pConfig.rotatePerSecond != null ? pConfig.rotatePerSecond.getValue() :0;
        rotatePerSecondVariance = pConfig.rotatePerSecondVariance != null ? pConfig.rotatePerSecondVariance.getValue() : 0;

        rotationStart = pConfig.rotationStart != null ? pConfig.rotationStart.getValue() : 0;
        rotationStartVariance = pConfig.rotationStartVariance != null ? pConfig.rotationStartVariance.getValue() : 0;

        rotationEnd = pConfig.rotationEnd != null ? pConfig.rotationEnd.getValue() : 0;
        rotationEndVariance = pConfig.rotationEndVariance != null ? pConfig.rotationEndVariance.getValue() : 0;

        // Example: 100 particles with a 2 s lifespan give 50 particles per second.
        emissionRate = maxParticles / particleLifeSpan;
        emitCounter = 0;

        String name = null;
        String data = null;
        if (pConfig.texture != null) {
            name = pConfig.texture.name;
        }
        if (pConfig.texture != null) {
            data = pConfig.texture.data;
        }
        // Prefer the texture file in the config folder, else the embedded Base64 image
        Bitmap bitmap;
        // A non-empty name wins even if decoding that file fails; the embedded data is then not
        // tried.
        if (!TextUtils.isEmpty(name)) {
            bitmap = BitmapUtils.decodeSampleBitmap(VideoGlobalContext.getContext(), configFolder + File.separator + name, 1);
        } else {
            bitmap = TextUtils.isEmpty(data) ? null : decodeBase64Bitmap(data);
        }

        // The upload needs a current GL context. The bitmap is recycled right after, so it must
        // not be used past this point.
        if (bitmap != null && !bitmap.isRecycled()) {
            int[] textures = new int[1];
            GLES20.glGenTextures(textures.length, textures, 0);
            textureId = textures[0];
            GlUtil.loadTexture(textureId, bitmap);
            bitmap.recycle();
        }
    }

    /**
     * Allocates all pools by maxParticles and fills in the parts that never change: corner texture
     * coordinates and the index pattern. It also resets running, cursor and elapsed, so emission
     * begins on the next update.
     */
    private void initBuffers() {

        particles = new Particle[maxParticles];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new Particle();
        }

        quads = new ParticleQuad[maxParticles];
        for (int i = 0; i < quads.length; i++) {
            quads[i] = new ParticleQuad();
        }

        // Per-particle sizes: 6 indices, 6 vertices of 3 floats, 6 tex-coord pairs and 6 RGBA
        // colours.
        indices = new int[maxParticles * 3 * 2];
        vertices = new float[maxParticles * 3 * 6];
        texCoords = new float[maxParticles * 2 * 6];
        colors = new float[maxParticles * 4 * 6];

        for (int i = 0; i < maxParticles; i++) {

            quads[i].bottomLeft.texCoord.x = 0;
            quads[i].bottomLeft.texCoord.y = 0;

            quads[i].bottomRight.texCoord.x = 1;
            quads[i].bottomRight.texCoord.y = 0;

            quads[i].topLeft.texCoord.x = 0;
            quads[i].topLeft.texCoord.y = 1;

            quads[i].topRight.texCoord.x = 1;
            quads[i].topRight.texCoord.y = 1;
        }

        // Each quad uses triangles (0,1,2) and (1,3,2) from its four corners; for i = 1 this
        // writes 4,5,6,5,7,6.
        for (int i = 0; i < maxParticles; i++) {
            indices[i * 6 + 0] = i * 4 + 0;
            indices[i * 6 + 1] = i * 4 + 1;
            indices[i * 6 + 2] = i * 4 + 2;

            indices[i * 6 + 5] = i * 4 + 2;
            indices[i * 6 + 4] = i * 4 + 3;
            indices[i * 6 + 3] = i * 4 + 1;
        }
        running = true;
        cursor = 0;
        elapsed = 0;
    }

    /**
     * Gives a reused slot fresh random values. Each randomMinusOneToOne draw spreads a base value
     * by up to its variance either way; e.g. speed 100 with variance 20 lands between 80 and 120.
     * Every rate is divided by timeToLive, so each property moves from its start value to its end
     * value as the lifetime runs out. Needs sourcePosition, its variance and the start and finish
     * colours set by the config.
     */
    private void initParticle(Particle particle) {

        // The spawn point is spread around the source, but startPosition keeps the unspread
        // source, so gravity-mode offsets are measured from it.
        particle.position.x = sourcePosition.x + sourcePositionVariance.x
                * (float) ParticleMath.randomMinusOneToOne();
        particle.position.y = sourcePosition.y + sourcePositionVariance.y
                * (float) ParticleMath.randomMinusOneToOne();

        particle.startPosition.x = sourcePosition.x;
        particle.startPosition.y = sourcePosition.y;

        // Launch direction in degrees, plus angleOffset, converted to radians; e.g. angle 90 and
        // speed 100 with no variance give a velocity of about (0, 100).
        float a = (float) Math.toRadians(angle + angleVariance
                * (float) ParticleMath.randomMinusOneToOne() + angleOffset);
        Vector2 v = new Vector2((float) Math.cos(a), (float) Math.sin(a));
        float s = speed + speedVariance * (float) ParticleMath.randomMinusOneToOne();
        particle.direction = ParticleMath.scale(v, s);

        // Lifetime is clamped at 0. A zero lifetime makes the divisions below infinite or NaN, but
        // update removes a particle whose timeToLive is not above zero before it reads any of
        // these rates.
        particle.timeToLive = Math.max(0, particleLifeSpan + particleLifespanVariance
                * (float) ParticleMath.randomMinusOneToOne());

        // The orbit radius starts near maxRadius and moves toward minRadius over the lifetime;
        // only the radial path in update uses it.
        float start = maxRadius + maxRadiusVariance * (float) ParticleMath.randomMinusOneToOne();
        float end = minRadius + minRadiusVariance * (float) ParticleMath.randomMinusOneToOne();

        particle.radius = start;
        particle.radiusDelta = (end - start) / particle.timeToLive;

        // A second, independent draw sets the starting orbit angle for radial mode, separate from
        // the launch direction above.
        particle.angle = (float) Math.toRadians(angle + angleVariance
                * (float) ParticleMath.randomMinusOneToOne() + angleOffset);
        // Stored in radians per second, because update adds it straight to the radian orbit angle.
        particle.degreesPerSecond = (float) Math.toRadians(rotatePerSecond
                + rotatePerSecondVariance * (float) ParticleMath.randomMinusOneToOne());

        particle.radialAcceleration = radialAcceleration + radialAccelVariance
                * (float) ParticleMath.randomMinusOneToOne();
        particle.tangentialAcceleration = tangentialAcceleration + tangentialAccelVariance
                * (float) ParticleMath.randomMinusOneToOne();

        float startSize = startParticleSize + startParticleSizeVariance
                * (float) ParticleMath.randomMinusOneToOne();
        float endSize = finishParticleSize + finishParticleSizeVariance
                * (float) ParticleMath.randomMinusOneToOne();
        // The size rate uses the unclamped start size, while the stored size is clamped at 0.
        particle.particleSizeDelta = (endSize - startSize) / particle.timeToLive;
        particle.particleSize = Math.max(0, startSize);

        // A fresh Color4 for each particle matters: update changes p.color in place and the quads
        // hold it by reference, so a shared object would tie particles' colours together.
        Color4 startColor = new Color4(0, 0, 0, 0);
        startColor.red = this.startColor.red + startColorVariance.red
                * (float) ParticleMath.randomMinusOneToOne();
        startColor.green = this.startColor.green + startColorVariance.green
                * (float) ParticleMath.randomMinusOneToOne();
        startColor.blue = this.startColor.blue + startColorVariance.blue
                * (float) ParticleMath.randomMinusOneToOne();
        startColor.alpha = this.startColor.alpha + startColorVariance.alpha
                * (float) ParticleMath.randomMinusOneToOne();

        Color4 endColor = new Color4(0, 0, 0, 0);
        endColor.red = this.finishColor.red + finishColorVariance.red
                * (float) ParticleMath.randomMinusOneToOne();
        endColor.green = this.finishColor.green + finishColorVariance.green
                * (float) ParticleMath.randomMinusOneToOne();
        endColor.blue = this.finishColor.blue + finishColorVariance.blue
                * (float) ParticleMath.randomMinusOneToOne();
        endColor.alpha = this.finishColor.alpha + finishColorVariance.alpha
                * (float) ParticleMath.randomMinusOneToOne();

        particle.color = startColor;
        particle.deltaColor.red = (endColor.red - startColor.red) / particle.timeToLive;
        particle.deltaColor.green = (endColor.green - startColor.green) / particle.timeToLive;
        particle.deltaColor.blue = (endColor.blue - startColor.blue) / particle.timeToLive;
        particle.deltaColor.alpha = (endColor.alpha - startColor.alpha) / particle.timeToLive;

        // Rotation is kept in degrees; update adds spinOffset and converts to radians only when it
        // builds the quad.
        float startA = rotationStart + rotationStartVariance
                * (float) ParticleMath.randomMinusOneToOne();
        float endA = rotationEnd + rotationEndVariance * (float) ParticleMath.randomMinusOneToOne();
        particle.rotation = startA;
        particle.rotationDelta = (endA - startA) / particle.timeToLive;
    }

    /**
     * In one pass, advances each live particle by delta seconds, writes its render data into slot
     * cursor and compacts the pool. Then, only if spawnParticle is true and the emitter is
     * running, it banks delta and emits as many particles as the banked time pays for.
     */
    public void update(float delta, boolean spawnParticle) {

        cursor = 0;
        LogUtils.e(TAG, "updateWithDelta() - particleCount = " + particleCount);
        while (cursor < particleCount) {
            Particle p = particles[cursor];

            // Aging comes first; a particle whose timeToLive drops to 0 or below is removed in the
            // else branch at the bottom of the loop.
            p.timeToLive -= delta;
            // Start of this particle's 18 floats in vertices.
            int index = cursor * 6 * 3;
            if (p.timeToLive > 0) {
                // Radial mode recomputes the position from the current sourcePosition each frame,
                // so moving the source drags orbiting particles along.
                if (emitterType == ParticleType.kParticleTypeRadial.value) {
                    p.angle += (p.degreesPerSecond * delta);
                    p.radius += (p.radiusDelta * delta);

                    Vector2 tmp = new Vector2();
                    tmp.x = (float) (sourcePosition.x - (Math.cos(p.angle) * p.radius));
                    tmp.y = (float) (sourcePosition.y - (Math.sin(p.angle) * p.radius));

                    p.position = tmp;
                } else {
                    // Gravity mode moves the particle in coordinates relative to its own
                    // startPosition, so radial and tangential acceleration point away from and
                    // around the spot where it was emitted.
                    Vector2 tmp, radial, tangential;

                    radial = new Vector2(0, 0);
                    Vector2 v2 = new Vector2(0, 0);

                    // work relative to the start position, then move back
                    tmp = ParticleMath.subtract(p.startPosition, v2);

                    p.position = ParticleMath.subtract(p.position, tmp);

                    // At the exact start point there is no direction, so radial stays zero and
                    // only gravity acts.
                    if (p.position.x != 0 || p.position.y != 0) {
                       radial = ParticleMath.normalize(p.position);
                    }

                    tangential = radial;
                    radial = ParticleMath.scale(radial, p.radialAcceleration);

                    // rotate by 90 degrees
                    float newy = tangential.x;
                    tangential.x = -tangential.y;
                    tangential.y = newy;

                    tangential = ParticleMath.scale(tangential, p.tangentialAcceleration);

                    // Acceleration is scaled by delta into a velocity change, then velocity is
                    // scaled by delta into a move (explicit Euler steps).
                    Vector2 accel = ParticleMath.add(radial, tangential);
                    accel = ParticleMath.add(accel, this.gravity);
                    accel = ParticleMath.scale(accel, delta);

                    p.direction = ParticleMath.add(p.direction, accel);

                    accel = ParticleMath.scale(p.direction, delta);
                    p.position = ParticleMath.add(p.position, accel);
                    // Returns to world coordinates by adding the start position back.
                    p.position = ParticleMath.add(p.position, tmp);
                }

                // With colorProgress above zero, the colour is set from the emitter's start colour
                // plus deltaColor times that value. Otherwise deltaColor, a per-second rate, is
                // integrated by delta.
                if (colorProgress > 0.0f) {
                    p.color.red = startColor.red + p.deltaColor.red * colorProgress;
                    p.color.green = startColor.green + p.deltaColor.green * colorProgress;
                    p.color.blue = startColor.blue + p.deltaColor.blue * colorProgress;
                    p.color.alpha = startColor.alpha + p.deltaColor.alpha * colorProgress;
                } else {
                    p.color.red += (p.deltaColor.red * delta);
                    p.color.green += (p.deltaColor.green * delta);
                    p.color.blue += (p.deltaColor.blue * delta);
                    p.color.alpha += (p.deltaColor.alpha * delta);
                }

                // Clamped at 0, since a negative size would swap the corners of the quad.
                p.particleSize += (p.particleSizeDelta * delta);
                p.particleSize = Math.max(0, p.particleSize);

                p.rotation += (p.rotationDelta * delta);

                // Half the side length; e.g. size 32 at scale 1 puts the corners 16 units from the
                // centre.
                float size = p.particleSize * 0.5f * scale;

                float alpha = p.color.alpha * opacity;

                // Measured in degrees; a zero total skips the trigonometry and builds an
                // axis-aligned square instead.
                float spin = p.rotation + spinOffset;
                if (spin != 0) {
                    // The corners are the square (-size,-size) to (size,size), rotated about the
                    // origin and then moved to the particle. With spin 90, the bottom-left corner
                    // (-s,-s) lands at (x+s, y-s).
                    float x1 = -size, y1 = -size, x2 = size, y2 = size;
                    float x = p.position.x;
                    float y = p.position.y;

                    float r = (float) Math
                            .toRadians(spin);
                    float cr = (float) Math.cos(r);
                    float sr = (float) Math.sin(r);
                    float ax = x1 * cr - y1 * sr + x;
                    float ay = x1 * sr + y1 * cr + y;
                    float bx = x2 * cr - y1 * sr + x;
                    float by = x2 * sr + y1 * cr + y;
                    float cx = x2 * cr - y2 * sr + x;
                    float cy = x2 * sr + y2 * cr + y;
                    float dx = x1 * cr - y2 * sr + x;
                    float dy = x1 * sr + y2 * cr + y;

                    // Corners keep the particle's colour object by reference, not a copy.
                    quads[cursor].bottomLeft.position.x = ax; // bl
                    quads[cursor].bottomLeft.position.y = ay;
                    quads[cursor].bottomLeft.color = p.color;

                    quads[cursor].bottomRight.position.x = bx;// br
                    quads[cursor].bottomRight.position.y = by;
                    quads[cursor].bottomRight.color = p.color;

                    quads[cursor].topLeft.position.x = dx; // tl
                    quads[cursor].topLeft.position.y = dy;
                    quads[cursor].topLeft.color = p.color;

                    quads[cursor].topRight.position.x = cx; // tr
                    quads[cursor].topRight.position.y = cy;
                    quads[cursor].topRight.color = p.color;

                    // Written as two triangles, BL-BR-TL and BR-TL-TR, matching the texCoords
                    // order below.
                    vertices[index] = quads[cursor].bottomLeft.position.x;
                    vertices[index + 1] = quads[cursor].bottomLeft.position.y;
                    vertices[index + 2] = 0;

                    vertices[index + 3] = quads[cursor].bottomRight.position.x;
                    vertices[index + 4] = quads[cursor].bottomRight.position.y;
                    vertices[index + 5] = 0;

                    vertices[index + 6] = quads[cursor].topLeft.position.x;
                    vertices[index + 7] = quads[cursor].topLeft.position.y;
                    vertices[index + 8] = 0;

                    vertices[index + 9] = quads[cursor].bottomRight.position.x;
                    vertices[index + 10] = quads[cursor].bottomRight.position.y;
                    vertices[index + 11] = 0;

                    vertices[index + 12] = quads[cursor].topLeft.position.x;
                    vertices[index + 13] = quads[cursor].topLeft.position.y;
                    vertices[index + 14] = 0;

                    vertices[index + 15] = quads[cursor].topRight.position.x;
                    vertices[index + 16] = quads[cursor].topRight.position.y;
                    vertices[index + 17] = 0;

                } else {
                    // Unrotated square centred on the particle.
                    quads[cursor].bottomLeft.position.x = p.position.x - size;
                    quads[cursor].bottomLeft.position.y = p.position.y - size;
                    quads[cursor].bottomLeft.color = p.color;

                    quads[cursor].bottomRight.position.x = p.position.x + size;
                    quads[cursor].bottomRight.position.y = p.position.y - size;
                    quads[cursor].bottomRight.color = p.color;

                    quads[cursor].topLeft.position.x = p.position.x - size;
                    quads[cursor].topLeft.position.y = p.position.y + size;
                    quads[cursor].topLeft.color = p.color;

                    quads[cursor].topRight.position.x = p.position.x + size;
                    quads[cursor].topRight.position.y = p.position.y + size;
                    quads[cursor].topRight.color = p.color;

                    vertices[index] = quads[cursor].bottomLeft.position.x;
                    vertices[index + 1] = quads[cursor].bottomLeft.position.y;
                    vertices[index + 2] = 0;

                    vertices[index + 3] = quads[cursor].bottomRight.position.x;
                    vertices[index + 4] = quads[cursor].bottomRight.position.y;
                    vertices[index + 5] = 0;

                    vertices[index + 6] = quads[cursor].topLeft.position.x;
                    vertices[index + 7] = quads[cursor].topLeft.position.y;
                    vertices[index + 8] = 0;

                    vertices[index + 9] = quads[cursor].bottomRight.position.x;
                    vertices[index + 10] = quads[cursor].bottomRight.position.y;
                    vertices[index + 11] = 0;

                    vertices[index + 12] = quads[cursor].topLeft.position.x;
                    vertices[index + 13] = quads[cursor].topLeft.position.y;
                    vertices[index + 14] = 0;

                    vertices[index + 15] = quads[cursor].topRight.position.x;
                    vertices[index + 16] = quads[cursor].topRight.position.y;
                    vertices[index + 17] = 0;
                }

                // Tex coords are rewritten every frame in the same corner order as the vertices:
                // (0,0),(1,0),(0,1), then (1,0),(0,1),(1,1).
                int idx = cursor * 6 * 2;
                texCoords[idx + 0] = 0;
                texCoords[idx + 1] = 0;
                texCoords[idx + 2] = 1;
                texCoords[idx + 3] = 0;
                texCoords[idx + 4] = 0;
                texCoords[idx + 5] = 1;
                texCoords[idx + 6] = texCoords[idx + 2];
                texCoords[idx + 7] = texCoords[idx + 3];
                texCoords[idx + 8] = texCoords[idx + 4];
                texCoords[idx + 9] = texCoords[idx + 5];
                texCoords[idx + 10] = 1;
                texCoords[idx + 11] = 1;

                // The same colour goes on all six vertices, with alpha already scaled by opacity.
                for (int i = 0; i < 6; i++) {
                    int cidx = cursor * 6 * 4 + i * 4;
                    colors[cidx + 0] = p.color.red;
                    colors[cidx + 1] = p.color.green;
                    colors[cidx + 2] = p.color.blue;
                    colors[cidx + 3] = alpha;
                }
                // Advance only past a live particle; after a removal the same slot is refilled and
                // examined again.
                cursor++;
            } else {

                // replace the dead particle with the last live one
                if (cursor != particleCount - 1) {
                    // The moved particle sat past cursor, so it has not been aged yet this frame
                    // and is processed exactly once, in this slot. The old last slot becomes a
                    // spare, and particle order in the buffers is not stable.
                    particles[cursor].copyFrom(particles[particleCount - 1]);
                }
                particleCount--;
            }
        }

        if (spawnParticle && running && emissionRate > 0) {
            // Seconds per particle; e.g. 50 per second gives 0.02 s.
            float rate = 1.0f / emissionRate;
            // Time is banked only while there is room, so a full pool does not store up a burst
            // for later.
            if (particleCount < maxParticles) {
                emitCounter += delta;
            }

            // With no live particles and nearly equal lifetimes, a bank of one full lifespan or
            // more (maxParticles * rate equals particleLifeSpan) is cut back to a random part of
            // it, so an emptied emitter does not refill all at once in lockstep.
            if (particleCount == 0 && particleLifespanVariance < 0.01) {
                if (emitCounter >= ((float) maxParticles) * rate) {
                    emitCounter = ((float) maxParticles) * rate * ParticleMath.randomZeroToOne();
                }
            }

            // The comparison is strict: with rate 0.02, a bank of 0.05 emits two particles and
            // keeps 0.01.
            while (particleCount < maxParticles && emitCounter > rate) {
                emitNext();
                emitCounter -= rate;
            }

            // elapsed only runs during emission. Once it passes duration, stop ends emission but
            // lets living particles finish.
            elapsed += delta;
            if (duration != -1 && duration < elapsed) {
                stop();
            }
        }
    }

    /**
     * Copies into the existing vector, so radial particles follow at once, while gravity particles
     * keep the start positions they were emitted with.
     */
    public void setSourcePosition(Vector2 p) {
        sourcePosition.x = p.x;
        sourcePosition.y = p.y;
    }

    public void setScale(float s) {
        scale = s;
    }

    public void setAngleOffset(float a) {
        angleOffset = a;
    }

    public void setSpinOffset(float a) {
        spinOffset = a;
    }

    public int getParticleCount() {
        return particleCount;
    }

    /**
     * Maps emitter types to the integer codes stored in emitterType: 0 for gravity and 1 for
     * radial.
     */
    enum ParticleType {
        kParticleTypeGravity(0), kParticleTypeRadial(1);

        public final int value;

        private ParticleType(int value) {
            this.value = value;
        }

    }

    /**
     * Decodes Base64 text with Android's default flags into a Bitmap. Only OutOfMemoryError is
     * caught and mapped to null; BitmapFactory also returns null for bytes that are not an image.
     */
    public static Bitmap decodeBase64Bitmap(String data) {

        try {
            byte[] buffer = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Ends emission only. Live particles keep moving until they die, after which isFinished
     * returns true.
     */
    private void stop() {

        running = false;
        elapsed = 0;
        emitCounter = 0;
    }

    public boolean isFinished() {
        return !running && particleCount == 0;
    }

    public void setOpacity(float o) {
        opacity = o;
    }

    /**
     * Starts emitting again from a clean state. Every live particle gets timeToLive 0, so the next
     * update with a non-negative delta removes them all before it emits. emissionRate is
     * recomputed from the current maxParticles and particleLifeSpan.
     */
    public void restart() {
        running = true;
        elapsed = 0;
        for (int i = 0; i < particleCount; ++i) {
            particles[i].timeToLive = 0.0f;
        }
        emitCounter = elapsed;
        emissionRate = maxParticles / particleLifeSpan;
    }

    /**
     * Deletes the GL texture named by textureId, which needs the GL context that owns it to be
     * current; textureId itself is left unchanged.
     */
    public void releaseTexture() {
        int[] textures = new int[1];
        textures[0] = textureId;
        GLES20.glDeleteTextures(textures.length, textures, 0);
    }

}

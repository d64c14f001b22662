package com.tellelia.tbk.shadows;

import android.graphics.Bitmap;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Node;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import pl.droidsonroids.gif.GifError;
import pl.droidsonroids.gif.GifIOException;

/**
 * The native side of android-gif-drawable (libpl_droidsonroids_gif.so can't load on the JVM): a GIF
 * opened from a file descriptor is decoded with the JDK's GIF reader into whole frames (each drawn
 * over the canvas its predecessor's disposal method left) and kept under the pointer GifInfoHandle
 * holds; renderFrame draws the frame that is due on the device's clock into the drawable's Bitmap
 * and answers the delay to the next one, or -1 once the loops are played. Only what
 * GifDrawable(Resources, id), setLoopCount and GifImageView reach.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong POINTERS = new AtomicLong();

    private static final class Gif {
        final List<int[]> frames = new ArrayList<>();
        final List<Integer> durations = new ArrayList<>();
        int width, height, loopCount = 1, loop, index = -1;
        long nextTime, remainder = -1;
        boolean opaque = true;

        boolean done() {
            return loopCount != 0 && loop >= loopCount;
        }
    }

    @Implementation
    protected static void __staticInitializer__() {
        // LibraryLoader.loadLibrary(): the native library is this class
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws GifIOException {
        try {
            FileInputStream in = new FileInputStream(fd);
            in.getChannel().position(offset);
            long pointer = open(new BufferedInputStream(in));
            if (closeOriginal) {
                in.close();
            }
            return pointer;
        } catch (IOException e) {
            throw e instanceof GifIOException ? (GifIOException) e : error(GifError.READ_FAILED, e.getMessage());
        }
    }

    private static long open(InputStream in) throws IOException {
        byte[] signature = new byte[4];
        in.mark(4);
        if (in.read(signature) < 4 || !"GIF8".equals(new String(signature, "ISO-8859-1"))) {
            throw error(GifError.NOT_GIF_FILE, null);
        }
        in.reset();
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(in));
        Gif gif = new Gif();
        Node screen = child(reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
        gif.width = number(screen, "logicalScreenWidth");
        gif.height = number(screen, "logicalScreenHeight");
        int[] canvas = new int[gif.width * gif.height];
        for (int i = 0, count = reader.getNumImages(true); i < count; i++) {
            BufferedImage image = reader.read(i);
            Node meta = reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            Node place = child(meta, "ImageDescriptor");
            Node control = child(meta, "GraphicControlExtension");
            int left = number(place, "imageLeftPosition");
            int top = number(place, "imageTopPosition");
            int right = Math.min(gif.width, left + image.getWidth());
            int bottom = Math.min(gif.height, top + image.getHeight());
            int[] before = canvas.clone();
            for (int y = top; y < bottom; y++) {
                for (int x = left; x < right; x++) {
                    int argb = image.getRGB(x - left, y - top);
                    canvas[y * gif.width + x] = argb >>> 24 == 0 ? canvas[y * gif.width + x] : argb;
                }
            }
            for (int argb : canvas) {
                gif.opaque &= argb >>> 24 == 0xFF;
            }
            gif.frames.add(canvas.clone());
            gif.durations.add(control == null ? 0 : 10 * number(control, "delayTime"));
            String disposal = control == null ? "" : control.getAttributes().getNamedItem("disposalMethod").getNodeValue();
            if (disposal.equals("restoreToBackgroundColor")) {
                for (int y = top; y < bottom; y++) {
                    Arrays.fill(canvas, y * gif.width + left, y * gif.width + right, 0);
                }
            } else if (disposal.equals("restoreToPrevious")) {
                canvas = before;
            }
            Node apps = child(meta, "ApplicationExtensions");
            for (Node app = apps == null ? null : apps.getFirstChild(); app != null; app = app.getNextSibling()) {
                byte[] data = (byte[]) ((IIOMetadataNode) app).getUserObject();
                if ("NETSCAPE".equals(((IIOMetadataNode) app).getAttribute("applicationID")) && data != null && data.length >= 3) {
                    gif.loopCount = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
                }
            }
        }
        reader.dispose();
        long pointer = POINTERS.incrementAndGet();
        GIFS.put(pointer, gif);
        return pointer;
    }

    @Implementation
    protected static long renderFrame(long pointer, Bitmap bitmap) {
        Gif gif = GIFS.get(pointer);
        long now = SystemClock.uptimeMillis();
        if (gif.done()) {
            return -1;
        } else if (gif.index >= 0 && now < gif.nextTime) {
            return gif.nextTime - now;
        }
        gif.index = (gif.index + 1) % gif.frames.size();
        bitmap.setPixels(gif.frames.get(gif.index), 0, gif.width, 0, 0, gif.width, gif.height);
        if (gif.index == gif.frames.size() - 1 && ++gif.loop >= gif.loopCount && gif.loopCount != 0) {
            return -1;
        }
        gif.nextTime = now + gif.durations.get(gif.index);
        return gif.durations.get(gif.index);
    }

    @Implementation
    protected static void saveRemainder(long pointer) {
        Gif gif = GIFS.get(pointer);
        if (gif.remainder == -1 && !gif.done()) {
            gif.remainder = Math.max(0, gif.nextTime - SystemClock.uptimeMillis());
        }
    }

    @Implementation
    protected static long restoreRemainder(long pointer) {
        Gif gif = GIFS.get(pointer);
        long remainder = gif.done() ? -1 : gif.remainder;
        gif.remainder = -1;
        gif.nextTime = remainder == -1 ? gif.nextTime : SystemClock.uptimeMillis() + remainder;
        return remainder;
    }

    @Implementation
    protected static void free(long pointer) {
        GIFS.remove(pointer);
    }

    @Implementation
    protected static int getWidth(long pointer) {
        return GIFS.get(pointer).width;
    }

    @Implementation
    protected static int getHeight(long pointer) {
        return GIFS.get(pointer).height;
    }

    @Implementation
    protected static int getNumberOfFrames(long pointer) {
        return GIFS.get(pointer).frames.size();
    }

    @Implementation
    protected static int getDuration(long pointer) {
        return GIFS.get(pointer).durations.stream().mapToInt(Integer::intValue).sum();
    }

    @Implementation
    protected static boolean isOpaque(long pointer) {
        return GIFS.get(pointer).opaque;
    }

    @Implementation
    protected static void setLoopCount(long pointer, char loopCount) {
        GIFS.get(pointer).loopCount = loopCount;
    }

    private static GifIOException error(GifError reason, String message) {
        return ReflectionHelpers.callConstructor(GifIOException.class,
                ClassParameter.from(int.class, reason.getErrorCode()), ClassParameter.from(String.class, message));
    }

    private static Node child(Node parent, String name) {
        Node node = parent.getFirstChild();
        while (node != null && !name.equals(node.getNodeName())) {
            node = node.getNextSibling();
        }
        return node;
    }

    private static int number(Node node, String attribute) {
        return Integer.parseInt(node.getAttributes().getNamedItem(attribute).getNodeValue());
    }
}

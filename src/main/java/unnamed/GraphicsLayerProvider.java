/*
 * Creates and releases render handles for an owner view, choosing the node type by platform level.
 * API 29 and above always uses ModernRenderNode. Older levels try ReflectRenderNode; after its
 * first failure, a static flag switches every provider to FallbackRenderNode inside one lazily
 * added ContainerView. obtain and release both hold lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.experimentapps.reversi.R;

public final class GraphicsLayerProvider implements RenderProvider {
    /**
     * Static, so a single reflection failure disables native layers for every provider in the
     * process.
     */
    public static boolean useNativeLayers = true;

    public final OwnerView owner;
    public ContainerView containerView;

    public final Object lock;

    public GraphicsLayerProvider(OwnerView owner) {
        this.owner = owner;
        this.lock = new Object();
    }

    @Override
    public final void release(RenderHandle layer) {
        synchronized (lock) {
            // The released flag makes release idempotent, so a second call does not destroy the
            // layer again.
            if (!layer.released) {
                layer.released = true;
                layer.destroy();
            }
        }
    }

    @Override
    public final RenderHandle obtain() {
        RenderHandle result;
        synchronized (lock) {
            RenderNode node;
            if (Build.VERSION.SDK_INT >= 29) {
                LayerSupport.prepare(owner);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                node = new ModernRenderNode();
            } else if (useNativeLayers) {
                try {
                    node = new ReflectRenderNode(this.owner, new ReflectionCache(), new ReflectionHelper());
                } catch (Throwable t) {
                    // Cleared before the fallback is built, so later calls skip the reflective
                    // attempt.
                    useNativeLayers = false;
                    node = new FallbackRenderNode(ensureContainer(this.owner));
                }
            } else {
                node = new FallbackRenderNode(ensureContainer(this.owner));
            }

            result = new RenderHandle(node);
        }

        return result;
    }

    /**
     * Creates the container on the first call and reuses it afterwards. obtain calls it while
     * holding lock.
     */
    public final ContainerFactory ensureContainer(OwnerView owner) {
        ContainerView container = this.containerView;
        if (container == null) {
            Context context = owner.getContext();
            container = new ContainerView(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            // Index -1 appends the container after the owner's existing children.
            owner.addView(container, -1);
            this.containerView = container;
        }
        return container;
    }
}

/*
 * Receives core map events and fans them out to whichever listeners are currently stored in a
 * MapController.ListenerHub. Most events go to one listener, or to a few, after a null check.
 * Camera changes also drive the scale-change notifications, using the last scale and level that
 * are kept on the hub. Overlay clicks are mapped back to public Polyline objects through the
 * controller's overlayPairs table. Traffic events are turned into marker or point models.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.util.Pair;

import com.didi.hawaii.mapsdkv2.common.ColorConverter;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.event.MapEventListener;
import com.didi.hawaii.mapsdkv2.core.event.TrafficEvent;
import com.didi.hawaii.mapsdkv2.core.event.TrafficIconEvent;
import com.didi.map.common.TrafficEventManager;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.OnMapScaleChangedListener.ScaleChangedType;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.model.MapMarkerInfo;
import com.didi.map.core.model.NamedGeoPoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Polyline;

import java.util.Iterator;

class MapEventDispatcher implements MapEventListener {
    /**
     * All listener fields and the lastScale and lastLevel tracking state live on this hub, not on
     * the dispatcher, so they are shared with everything else that holds the hub.
     */
    final MapController.ListenerHub holder;

    MapEventDispatcher(MapController.ListenerHub value) {
        this.holder = value;
    }

    @Override
    public void onIdle() {
        if(null != this.holder.idleListener) {
            this.holder.idleListener.onIdle();
        }

    }

    @Override
    public void onMJOEvent(long eventId, int type) {
        if(this.holder.mjoListener != null) {
            // Type 0 means load success. Every other type value, including negatives, is reported
            // as a hide success.
            if(type == 0) {
                this.holder.mjoListener.onMJOLoadSuccess();
            } else {
                this.holder.mjoListener.onMJOHideSuccess();
            }
        }

    }

    @Override
    public void onCameraChange(double longitude, double latitude, float scale, float zoom, float tilt, float bearing) {
        // The core passes longitude first, but LatLng takes latitude first, which is why the two
        // arguments are swapped here.
        CameraPosition cp = new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing);
        if(null != this.holder.cameraListener) {
            this.holder.cameraListener.onCameraChanged(cp);
        }

        if(null != this.holder.cameraCallbacks) {
            Iterator callbackIterator = this.holder.cameraCallbacks.iterator();

            while(callbackIterator.hasNext()) {
                BaseMap.CameraCallback callback = (BaseMap.CameraCallback)callbackIterator.next();
                // Elements are not null-checked here, unlike the scale listeners below, so a null
                // entry in cameraCallbacks throws.
                callback.onCameraChanged(cp);
            }
        }

        if(this.holder.scaleListeners != null && this.holder.scaleListeners.size() > 0) {
            // Nothing recorded yet: report both a scale and a level change
            if(this.holder.lastScale == 0.0F || this.holder.lastLevel == 0) {
                this.holder.lastScale = scale;
                // The cast truncates toward zero, so zoom 15.7 is stored as level 15.
                this.holder.lastLevel = (int) zoom;
                Iterator firstIterator = this.holder.scaleListeners.iterator();

                while(firstIterator.hasNext()) {
                    OnMapScaleChangedListener firstListener = (OnMapScaleChangedListener)firstIterator.next();
                    if(null != firstListener) {
                        firstListener.onScaleChanged(ScaleChangedType.SCALE_CHANGED);
                        firstListener.onScaleChanged(ScaleChangedType.SCALE_LEVEL_CHANGED);
                    }
                }

                // Returning here means the first camera change never also runs the comparisons
                // below.
                return;
            }

            Iterator listenerIterator;
            OnMapScaleChangedListener listener;
            int level;
            // An exact float comparison is used, so any scale difference at all, however small,
            // fires SCALE_CHANGED.
            if(this.holder.lastScale != scale) {
                this.holder.lastScale = scale;
                listenerIterator = this.holder.scaleListeners.iterator();

                while(listenerIterator.hasNext()) {
                    listener = (OnMapScaleChangedListener)listenerIterator.next();
                    if(null != listener) {
                        listener.onScaleChanged(ScaleChangedType.SCALE_CHANGED);
                    }
                }
            }

            level = (int) zoom;
            // Example: the zoom moves from 15.2 to 15.9, so the level stays 15 and no level event
            // fires. Going on to 16.0 gives level 16 and fires SCALE_LEVEL_CHANGED once.
            if(this.holder.lastLevel != level) {
                this.holder.lastLevel = level;
                listenerIterator = this.holder.scaleListeners.iterator();

                while(listenerIterator.hasNext()) {
                    listener = (OnMapScaleChangedListener)listenerIterator.next();
                    if(listener != null) {
                        listener.onScaleChanged(ScaleChangedType.SCALE_LEVEL_CHANGED);
                    }
                }
            }

            return;
        }
    }

    @Override
    public void onLocationChanged(LatLng latlng) {
        if(null != this.holder.locationListener) {
            this.holder.locationListener.onLocationChanged(latlng);
        }

    }

    @Override
    public void onCenterChanged(LatLng latlng) {
        if(null != this.holder.primaryCenterListener) {
            // The primary listener is always notified before the secondary one.
            this.holder.primaryCenterListener.onCenterChanged(latlng);
        }

        if(null != this.holder.secondaryCenterListener) {
            this.holder.secondaryCenterListener.onCenterChanged(latlng);
        }

    }

    @Override
    public void onRenderStart() {
    }

    @Override
    public void onStable() {
        if(null != this.holder.stableListener) {
            this.holder.stableListener.onStable();
        }

        if(null != this.holder.mapStableListener) {
            this.holder.mapStableListener.onMapStable();
        }

    }

    @Override
    public void onRenderFinish() {
    }

    @Override
    public void onModeChanged(int level) {
        // As with cameraCallbacks, entries are not null-checked, so each one in modeListeners must
        // be non-null.
        if(null != this.holder.modeListeners) {
            Iterator modeIterator = this.holder.modeListeners.iterator();

            while(modeIterator.hasNext()) {
                OnMapModeListener modeListener = (OnMapModeListener)modeIterator.next();
                modeListener.onModeChanged(level);
            }
        }

    }

    @Override
    public void onOverlayClick(Overlay2 overlay) {
        if(overlay != null && overlay.isValid()) {
            // overlayPairs links an overlay id to a pair made of the public object and its core
            // counterpart. Overlays with no pair recorded are ignored.
            Pair pair = this.holder.controller.overlayPairs.get(overlay.getId());
            if(pair != null) {
                // Only a pair of the public Polyline and the core Polyline is dispatched. Any
                // other overlay kind is dropped silently.
                if(pair.first instanceof Polyline && pair.second instanceof com.didi.hawaii.mapsdkv2.core.overlay.Polyline) {
                    if(null != this.holder.markerClickListener) {
                        // No click location is given, so both listeners receive null as the second
                        // argument.
                        this.holder.markerClickListener.onPolylineClick((Polyline)pair.first, null);
                    }

                    if(null != this.holder.markerSelectListener) {
                        this.holder.markerSelectListener.onPolylineClick((Polyline)pair.first, null);
                    }
                }
            }

        }
    }

    @Override
    public void onTrafficEvent(TrafficEvent event) {
        if(this.holder.trafficListener != null) {
            // Only event types 1 (icon) and 0 (named point) produce a callback. Any other type is
            // ignored.
            if(event.eventType == 1) {
                LatLng location = event.location;
                // An event of type 1 must be a TrafficIconEvent, because the cast throws
                // ClassCastException otherwise.
                TrafficIconEvent iconEvent = (TrafficIconEvent)event;
                // The icon's current state comes from the TrafficEventManager singleton at
                // dispatch time, not from the event itself.
                boolean state = TrafficEventManager.getInstance().getIconState(iconEvent.iconType);
                MapMarkerInfo markerInfo = new MapMarkerInfo(iconEvent.iconType, iconEvent.x, iconEvent.y, state, location);
                this.holder.trafficListener.onMarkerChanged(markerInfo);
            } else if(event.eventType == 0) {
                // The LatLng is converted to a GeoPoint because NamedGeoPoint is built on GeoPoint
                // coordinates.
                GeoPoint geoPoint = ColorConverter.toGeoPoint(event.location);
                NamedGeoPoint namedPoint = new com.didi.map.core.model.NamedGeoPoint(event.id, event.name, geoPoint);
                this.holder.trafficListener.onPointChanged(namedPoint);
            }
        }
    }
}

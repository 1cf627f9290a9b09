/*
 * Groups map points that lie in the visible region into clusters and shows one marker per cluster
 * on an AMap. Camera settling and calls to assignClusters or updateJuhe post message 0 to the
 * "calculateCluster" thread. That thread rebuilds mClusters and hands a copy to the "addMarker"
 * thread. The "addMarker" thread fades out the old markers and adds new ones, taking icons from a
 * cache, a ClusterRender or a default view. Zoom values stored in SPUtils decide whether points
 * merge at all and which icon kind may be shown. mIsCanceled is shared between the caller and the
 * calculation thread so that a pass still running stops when a new one is queued.
 */
package com.privezo.xf.ui.cluster;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.JuHeMapMarkerIcon;
import com.privezo.xf.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Both constructors register this object as the map's camera-change and marker-click listener,
 * which replaces any listeners set on the map before.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener{

	private AMap mAMap;

	private Context mContext;



	private List<Cluster> mClusters;

	private int mClusterSize;

	private ClusterClickListener mClusterClickListener;

	/**

	 * 每一个marker点展现的样式

	 */

	private ClusterRender mClusterRender;

	private List<ClusterItem> mClusterItems;

	private List<Marker> mAddMarkers = new ArrayList<Marker>();

	/**
	 * Merge radius in meters, equal to meters per pixel times mClusterSize; for example 2.5 m/px ×
	 * 100 px gives 250 m.
	 */
	private double mClusterDistance;

	/**
	 * Keyed by a cluster's item count and holds at most 80 icons.
	 */
	private LruCache<Integer, JuHeMapMarkerIcon> mLruCache;

	private Handler mMarkerhandler;

	private Handler mSignClusterHandler;

	private HandlerThread mMarkerHandlerThread = new HandlerThread(

			"addMarker");

	private HandlerThread mSignClusterThread = new HandlerThread(

			"calculateCluster");

	/**
	 * Written by assignClusters, updateJuhe and onDestroy, and read inside the loop of
	 * calculateClusters on the calculation thread to stop a pass that is no longer wanted.
	 */
	private boolean mIsCanceled = false;

	/**
	 * Selects which stored zoom key is read: 1 → currentZoom, 2 → currentZoom2, 3 → currentZoom3.
	 * Type 1 also hides clusters below juHeZoom.
	 */
	private int mapType = 1;

	private float mPXInMeters;

	private List<Marker> mLastMarkers;

	/**
	 * getCluster increases this each time it enters its merging branch. With mapType 2, a value of
	 * exactly 1 and no user touch, merging is skipped.
	 */
	private int requestNum = 0;

	private boolean isAssignCluster = false;
	private boolean isUserTrigger;//是否属于用户操作地图


	public ClusterOverlay(AMap amap, int clusterSize, Context context,int mapType) {
		// Passing null items makes the overlay start from an empty, growable list.
		this(amap, null, clusterSize, context,mapType);

	}

	public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems,

						  int clusterSize, Context context, int mapType) {

		this.mapType = mapType;

		mLruCache = new LruCache<Integer, JuHeMapMarkerIcon>(80) {

			protected void entryRemoved(boolean evicted, Integer key,
										BitmapDescriptor oldValue, JuHeMapMarkerIcon newValue) {

			}

		};

		if (clusterItems != null) {

			mClusterItems = clusterItems;

		} else {

			mClusterItems = new ArrayList<ClusterItem>();

		}

		mContext = context;

		mClusters = new ArrayList<Cluster>();

		mAddMarkers.clear();

		// Removes overlays already on the map so that only markers from this overlay are shown.
		amap.clear(false);

		mAMap = amap;

		mClusterSize = clusterSize;

		mPXInMeters = mAMap.getScalePerPixel();

		// Recomputed on each camera finish, because meters per pixel changes with the zoom level.
		mClusterDistance = mPXInMeters * mClusterSize;

		mAMap.setOnCameraChangeListener(this);

		mAMap.setOnMarkerClickListener(this);

		// Must run before assignClusters, which posts to mSignClusterHandler; that handler is null
		// until this call.
		initThreadHandler();

		assignClusters();
		
	}

	/**
	 * Same as the five-argument constructor, but it also seeds requestNum and tracks touches so
	 * that isUserTrigger can be set.
	 */
	public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems,

						  int clusterSize, Context context, int mapType,int requestNum) {

		this.mapType = mapType;
		this.requestNum=requestNum;
		mLruCache = new LruCache<Integer, JuHeMapMarkerIcon>(80) {

			protected void entryRemoved(boolean evicted, Integer key,
										BitmapDescriptor oldValue, JuHeMapMarkerIcon newValue) {

			}

		};

		if (clusterItems != null) {

			mClusterItems = clusterItems;

		} else {

			mClusterItems = new ArrayList<ClusterItem>();

		}

		mContext = context;

		mClusters = new ArrayList<Cluster>();

		mAddMarkers.clear();

		amap.clear(false);

		mAMap = amap;

		mClusterSize = clusterSize;

		mPXInMeters = mAMap.getScalePerPixel();

		mClusterDistance = mPXInMeters * mClusterSize;

		mAMap.setOnCameraChangeListener(this);

		mAMap.setOnMarkerClickListener(this);
		mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
			@Override
			public void onTouch(MotionEvent motionEvent) {
				// Only a finger lift sets the flag; a down or move event clears it, so the flag is
				// false during a drag.
				if(motionEvent.getAction() == MotionEvent.ACTION_UP){
					isUserTrigger  = true;
				}else{
					isUserTrigger  = false;
				}

			}
		});
		initThreadHandler();

		assignClusters();

	}

	/**

	 * set Cluster marker click listener

	 *

	 * @param clusterclickListener

	 */

	public void setOnClusterClickListener(ClusterClickListener clusterclickListener) {

		mClusterClickListener = clusterclickListener;

	}

	private OnMapChangeListener mOnMapChangeListener;

	public void setOnMapChangeListener(OnMapChangeListener onMapChangeListener) {

		mOnMapChangeListener = onMapChangeListener;

	}

	/**

	 * add ClusterItem

	 *

	 * @param item

	 */

	public void addClusterItem(ClusterItem item) {

		// The item is appended and clustered on the calculation thread, which keeps every change
		// to mClusterItems on that one thread.
		Message message = Message.obtain();

		message.what = SignClusterHandler.CALCULATE_SINGLE_CLUSTER;

		message.obj = item;

		mSignClusterHandler.sendMessage(message);

	}

	/**

	 * set clusterRender

	 *

	 * @param render

	 */

	public void setClusterRenderer(ClusterRender render) {

		mClusterRender = render;
	}

	/**
	 * Quits both HandlerThreads, and a HandlerThread cannot be started again, so the overlay
	 * cannot be reused after this call.
	 */
	public void onDestroy() {

		mIsCanceled = true;

		mSignClusterHandler.removeCallbacksAndMessages(null);

		mMarkerhandler.removeCallbacksAndMessages(null);

		mSignClusterThread.quit();

		mMarkerHandlerThread.quit();

		for (int i = 0; i < mAddMarkers.size(); i++) {

			if (mAddMarkers.get(i) != null) {

				mAddMarkers.get(i).remove();

			}

		}

		mAddMarkers.clear();

		mLruCache.evictAll();

	}

	private void initThreadHandler() {

		// The threads are started first because HandlerThread.getLooper returns null for a thread
		// that is not running.
		mMarkerHandlerThread.start();

		mSignClusterThread.start();

		mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());

		mSignClusterHandler = new SignClusterHandler(

				mSignClusterThread.getLooper());

	}


	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}



	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

		// The listener is told before the clusters are recomputed, so it sees the new camera
		// before any markers change.
		if (mOnMapChangeListener != null) {

			mOnMapChangeListener.mapChangeFinsh(cameraPosition);

		}




		// Zooming in lowers meters per pixel, for example from 5 to 2.5, which halves
		// mClusterDistance before the full recalculation.
		mPXInMeters = mAMap.getScalePerPixel();

		mClusterDistance = mPXInMeters * mClusterSize;

		assignClusters();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (requestNum == 1){
			isUserTrigger = false;
		}else{
			isUserTrigger = true;
		}

		// Returning true consumes the click. The method returns false only when a listener is set
		// and the marker has no Cluster attached.
		if (mClusterClickListener == null) {
			return true;
		}

		Cluster cluster = (Cluster) marker.getObject();
		if (cluster != null) {
			mClusterClickListener.onClick(marker, cluster.getClusterItems(),cluster.getMarker());
			return true;
		}
		return false;

	}

	/**

	 * 将聚合元素添加至地图上

	 */

	public void addClusterToMap(List<Cluster> clusters) {

		List<Marker> removeMarkers = new ArrayList<Marker>();

		// The old markers are copied out, and mAddMarkers is cleared so that markers from the new
		// batch collect separately.
		removeMarkers.addAll(mAddMarkers);

		mAddMarkers.clear();

		// One animation and one listener are shared by the whole batch. The first onAnimationEnd
		// removes every old marker, and later calls find the list already cleared.
		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

		MyAnimationListener myAnimationListener = new MyAnimationListener(

				removeMarkers);

		for (int i = 0; i < removeMarkers.size(); i++) {

			Marker marker = removeMarkers.get(i);

			if (marker != null) {

				marker.setAnimation(alphaAnimation);

				marker.setAnimationListener(myAnimationListener);

				marker.startAnimation();

			}

		}
		num = 0;
		// A null or empty list still fades out the old markers, which leaves the map without
		// cluster markers.
		if (clusters == null ||clusters.size()<=0){
			return;
		}
		for (int i = 0; i < clusters.size(); i++) {

			Cluster cluster = clusters.get(i);

			addSingleClusterToMap(clusters.size(), cluster);

		}

	}

	private int num = 0;

	/**
	 * 将单个聚合元素添加至地图显示
	 * @param number 聚合结果数量 * @param cluster 单个聚合元素
	 */
	private void addSingleClusterToMap(int number, final Cluster cluster) {
		final LatLng latlng = cluster.getCenterLatLng();
		final MarkerOptions markerOptions = new MarkerOptions();
		String juHeZoomStr = SPUtils.getInstance().getString("juHeZoom","11");
		String currentZoomStr = SPUtils.getInstance().getString("currentZoom","14");
		float juHeZoom = Float.parseFloat(juHeZoomStr);
		float currentZoom = Float.parseFloat(currentZoomStr);
		// For map type 1 nothing is drawn while the stored currentZoom is below juHeZoom. The
		// defaults 14 and 11 let drawing go ahead when the keys are missing.
		if (mapType==1){
			if (currentZoom<juHeZoom){
				return;
			}
		}
		// The callback runs at once on a cache hit or with the default icon. With a ClusterRender
		// it may run later, whenever the renderer answers.
		getBitmapDes(cluster.getClusterCount(), cluster.getClusterItems(), new BaseCallBack<JuHeMapMarkerIcon>() {
			@Override
			public void result(JuHeMapMarkerIcon juHeMapMarkerIcon) {

                markerOptions.anchor(0.5f, 0.5f).infoWindowEnable(false)
                .draggable(false).setFlat(false)
                .icon(juHeMapMarkerIcon.getMBitmapDescriptor()).position(latlng).snippet(juHeMapMarkerIcon.getShopId());
				// The thresholds are read again because a renderer answering late may do so after
				// the zoom has changed.
				String juHeZoomStr = SPUtils.getInstance().getString("juHeZoom","11");
				String currentZoomStr = SPUtils.getInstance().getString("currentZoom","14");
				float juHeZoom = Float.parseFloat(juHeZoomStr);
				float currentZoom = Float.parseFloat(currentZoomStr);
				num += 1;

				if (mapType==1){
					if (currentZoom<juHeZoom){
						return;
					}
				}
                String showZoomStr = SPUtils.getInstance().getString("zoom","14");
                float showZoom = Float.parseFloat(showZoomStr);
				// Kind 1 icons appear at or above the "zoom" threshold and kind 2 only below it.
				if (juHeMapMarkerIcon.getKinds() == 1) {
					if (getCurrentZoom() >= showZoom) {
						markerOptions.title("大图");
						Marker marker = mAMap.addMarker(markerOptions);
						// Linking both ways lets onMarkerClick find the cluster from the marker
						// and lets updateCluster find the marker from the cluster.
						marker.setObject(cluster);
						cluster.setMarker(marker);
						mAddMarkers.add(marker);
					}
				} else if (juHeMapMarkerIcon.getKinds() == 2) {
					if (getCurrentZoom() < showZoom) {
						markerOptions.title("小图");
						Marker marker = mAMap.addMarker(markerOptions);
						marker.setObject(cluster);
						cluster.setMarker(marker);
						mAddMarkers.add(marker);
					}
				}

			}
		});

	}

	/**
	 * 判断list中有没有相同的shopId
	 * @param shopId
	 * @return
	 */
	public boolean isHaveSameShop(String shopId) {
		// Compares against marker snippets, which addSingleClusterToMap sets to the icon's shop
		// id. A null or empty id always gives false.
		if (!TextUtils.isEmpty(shopId) && mAddMarkers!=null && mAddMarkers.size()>0){
			for (int i=0;i<mAddMarkers.size();i++){
				if (shopId.equals(mAddMarkers.get(i).getSnippet())){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the stored zoom for this mapType, or 18 for any other type or a missing key; for
	 * example mapType 2 with currentZoom2 "12.5" gives 12.5. A stored value that is not numeric
	 * makes Float.parseFloat throw NumberFormatException.
	 */
	public float getCurrentZoom() {
        String current = SPUtils.getInstance().getString("currentZoom", "18");
        String currentZoom2 = SPUtils.getInstance().getString("currentZoom2", "18");
        String currentZoom3 = SPUtils.getInstance().getString("currentZoom3", "18");
        float b1 = Float.parseFloat(current);
        float b2 = Float.parseFloat(currentZoom2);
        float b3 = Float.parseFloat(currentZoom3);
        float zoom = 18;
        if (mapType == 1) {
            zoom = b1;
        } else if (mapType == 2) {
            zoom = b2;
        } else if (mapType == 3) {
            zoom = b3;
        }
        return zoom;
    }


	/**

	 * 对marker进行聚合逻辑操作

	 */

	private void calculateClusters() {

		// Clears the flag so that a cancel requested before this pass began does not stop it; only
		// a cancel during the loop does.
		mIsCanceled = false;

		mClusters.clear();

		// Items outside the visible bounds are skipped and get another chance when the camera next
		// settles.
		LatLngBounds visibleBouund = mAMap.getProjection().getVisibleRegion().latLngBounds;

		for (ClusterItem clusterItem : mClusterItems) {

			if (mIsCanceled) {

				return;

			}

			LatLng latlng = clusterItem.getPosition();

			if (visibleBouund.contains(latlng)) {

				// Each point joins the first cluster in the list that is within range, so the
				// order of mClusterItems affects how points are grouped.
				Cluster cluster = getCluster(latlng, mClusters);

				if (cluster != null) {

					cluster.addClusterItem(clusterItem);

				} else {

					cluster = new Cluster(latlng);

					mClusters.add(cluster);

					cluster.addClusterItem(clusterItem);

				}
			}

		}

		// A copy is handed over so that the marker thread never iterates mClusters while the next
		// pass clears it.
		List<Cluster> clusters = new ArrayList<Cluster>();

		clusters.addAll(mClusters);

		Message message = Message.obtain();

		message.what = MarkerHandler.ADD_CLUSTER_LIST;

		message.obj = clusters;

		// Checked again so that a pass cancelled after its loop does not post results that are out
		// of date.
		if (mIsCanceled) {

			return;

		}

		mMarkerhandler.sendMessage(message);

	}

	/**
	 * Does the same as assignClusters and is the public way to force a full recalculation.
	 */
	public void updateJuhe() {
		mIsCanceled = true;
		mSignClusterHandler.removeMessages(0);
		mSignClusterHandler.sendEmptyMessage(0);
	}

	/**

	 * 在聚合线程中重新计算聚合

	 */

	private void assignClusters() {

		mIsCanceled = true;

		// Dropping the pending message 0 (CALCULATE_CLUSTER) first folds repeated requests into
		// one queued pass.
		mSignClusterHandler.removeMessages(0);

		mSignClusterHandler.sendEmptyMessage(0);

	}

	/**

	 * calculate one cluster

	 */

	public void calculateSingleCluster(ClusterItem item) {

		LatLngBounds visibleBouund = mAMap.getProjection().getVisibleRegion().latLngBounds;

		LatLng latlng = item.getPosition();

		// An item outside the view stays in mClusterItems but gets no marker until a full pass
		// includes it.
		if (!visibleBouund.contains(latlng)) {

			return;

		}

		Cluster cluster = getCluster(latlng, mClusters);

		if (cluster != null) {

			cluster.addClusterItem(item);

			Message message = Message.obtain();

			message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;

			message.obj = cluster;

			// Replacing any pending update and delaying by 5 ms folds a burst of additions into
			// fewer icon refreshes.
			mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);

			mMarkerhandler.sendMessageDelayed(message, 5);

		} else {

			cluster = new Cluster(latlng);

			mClusters.add(cluster);

			cluster.addClusterItem(item);

			Message message = Message.obtain();

			message.what = MarkerHandler.ADD_SINGLE_CLUSTER;

			message.obj = cluster;

			mMarkerhandler.sendMessage(message);

		}

	}

	/**

	 * 查找聚合范围内是否包含聚合点，如果包含，则直接将点添加到这个聚合点中
	 */
	private Cluster getCluster(LatLng latLng, List<Cluster> clusters) {
		// Merging happens only while the current zoom for this map type is below "zoom" (default
		// 14) and the camera zoom is below 17.5. Otherwise every point gets its own cluster.
		// Example: zoom 12 against 14, a point 200 m from a center, and a radius of 250 m, so the
		// point joins that cluster.
		String zoom = SPUtils.getInstance().getString("zoom","14");
		String current = SPUtils.getInstance().getString("currentZoom","18");
		String currentZoom2 = SPUtils.getInstance().getString("currentZoom2","18");
		String currentZoom3 = SPUtils.getInstance().getString("currentZoom3","18");
		Float b1 = Float.parseFloat(current);
		Float b3 = Float.parseFloat(currentZoom2);
		Float b6 = Float.parseFloat(currentZoom3);
		float zoomnum=14;
		if (mapType == 1) {
			zoomnum = b1;
		} else if(mapType == 2){
			zoomnum = b3;
		}else if(mapType == 3){
			zoomnum = b6;
		}
		if (zoomnum< Double.valueOf(Double.parseDouble(zoom))){
			// With map type 2, a requestNum of 1 and no finger lift, the point does not merge and
			// requestNum stays unchanged.
			if (mapType==2 && requestNum==1 && !isUserTrigger){
				return null;
			}
			requestNum+=1;
			for (Cluster cluster : clusters) {
				LatLng clusterCenterPoint = cluster.getCenterLatLng();
				double distance = AMapUtils.calculateLineDistance(latLng, clusterCenterPoint);
				if (distance < mClusterDistance&& mAMap.getCameraPosition().zoom < 17.5) {
					return cluster;
				}
			}
		}

		return null;
	}


	/**

	 * 获取每个聚合点的绘制样式

	 */

	private void getBitmapDes(final int clusterNum,List<ClusterItem> clusterList,final BaseCallBack<JuHeMapMarkerIcon> baseCallBack) {

		// On a cache miss the icon comes from the renderer if one is set; otherwise it is a
		// default view icon of kind 2 with shop id "-1".
		JuHeMapMarkerIcon juHeMapMarkerIcon = mLruCache.get(clusterNum);

		if (juHeMapMarkerIcon == null) {

			if(mClusterRender != null ){

				mClusterRender.getDrawAble(clusterNum, clusterList, new BaseCallBack<JuHeMapMarkerIcon>() {
					@Override
					public void result(JuHeMapMarkerIcon juHeMapMarkerIcon) {
						if (baseCallBack!=null){
							baseCallBack.result(juHeMapMarkerIcon);
						}
					}
				});
			
			}else {

			TextView textView = new TextView(mContext);

			textView.setBackgroundResource(R.mipmap.defaultcluster);
			if (baseCallBack!=null){
				// Kind 2 means addSingleClusterToMap shows this default icon only below the "zoom"
				// threshold.
				baseCallBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(textView),2,"-1"));
			}
			}

		}else {
			if (baseCallBack!=null){
				baseCallBack.result(juHeMapMarkerIcon);
			}
		}

	}

	/**
	 * Does nothing for a cluster that has no marker yet, for example one hidden by the zoom rules.
	 * Otherwise it only swaps the icon under the same kind and zoom rule, and never adds or
	 * removes markers.
	 */
	public void updateCluster(Cluster cluster){
		final Marker marker = cluster.getMarker();
		if (marker == null) {
			return;
		}
		getBitmapDes(cluster.getClusterCount(), cluster.getClusterItems(), new BaseCallBack<JuHeMapMarkerIcon>() {
			@Override
			public void result(JuHeMapMarkerIcon juHeMapMarkerIcon) {

                String showZoomStr = SPUtils.getInstance().getString("zoom","14");
                float showZoom = Float.parseFloat(showZoomStr);
				float currentZoom = getCurrentZoom();
				if (juHeMapMarkerIcon.getKinds()==1){
					if (currentZoom>=showZoom){
						marker.setIcon(juHeMapMarkerIcon.getMBitmapDescriptor());
					}
				}else if (juHeMapMarkerIcon.getKinds()==2){
					if (currentZoom<showZoom){
						marker.setIcon(juHeMapMarkerIcon.getMBitmapDescriptor());

					}
				}

			}
		});
	}


	/**
	 * Runs on the "addMarker" thread, so marker additions and updates happen one at a time in the
	 * order they were posted.
	 */
	class MarkerHandler extends Handler {

		final static int ADD_CLUSTER_LIST = 0;

		final static int ADD_SINGLE_CLUSTER = 1;

		final static int UPDATE_SINGLE_CLUSTER = 2;

		MarkerHandler(Looper looper) {

			super(looper);

		}

		@Override
		public void handleMessage(Message message) {

			switch (message.what) {

				case ADD_CLUSTER_LIST:

					List<Cluster> clusters = (List<Cluster>) message.obj;
					addClusterToMap(clusters);

					break;

				case ADD_SINGLE_CLUSTER:

					Cluster cluster = (Cluster) message.obj;
					num = 0;
					addSingleClusterToMap(1,cluster);
					break;

				case UPDATE_SINGLE_CLUSTER:

					cluster = (Cluster) message.obj;
					updateCluster(cluster);
					break;
			}
		}

	}


	/**
	 * Runs on the "calculateCluster" thread, where mClusterItems and mClusters are changed.
	 */
	class SignClusterHandler extends Handler {

		final static int CALCULATE_CLUSTER = 0;

		final static int CALCULATE_SINGLE_CLUSTER = 1;

		SignClusterHandler(Looper looper) {

			super(looper);

		}

		@Override
		public void handleMessage(Message message) {

			switch (message.what) {

				case CALCULATE_CLUSTER:
					calculateClusters();
					break;

				case CALCULATE_SINGLE_CLUSTER:

					ClusterItem item = (ClusterItem) message.obj;

					// The item is stored before it is clustered so that any later full pass also
					// includes it.
					mClusterItems.add(item);

					Log.i("yiyi.qi", "calculate single cluster");

					calculateSingleCluster(item);

					break;

			}

		}

	}




	/**

	 * 淡出动画结束后移除旧的marker

	 */

	class MyAnimationListener implements Animation.AnimationListener {



		private List<Cluster> clusters;


		private List<Marker> mRemoveMarkers;

		MyAnimationListener(List<Marker> removeMarkers,List<Cluster> clusters) {

			mRemoveMarkers = removeMarkers;

			this.clusters = clusters;

		}



		MyAnimationListener(List<Marker> removeMarkers) {

			mRemoveMarkers = removeMarkers;

		}



		@Override
		public void onAnimationEnd() {
			if (mRemoveMarkers!=null){
				for (int i = 0; i < mRemoveMarkers.size(); i++) {

					Marker marker =  mRemoveMarkers.get(i);

					if (marker != null) {

						marker.remove();

					}

				}
			}

				mRemoveMarkers.clear();

		}



		@Override

		public void onAnimationStart() {

		}

	}



	/**
	 * Called from onCameraChangeFinish before the clusters are recomputed.
	 */
	public interface OnMapChangeListener {

		void mapChangeFinsh(CameraPosition camera);

	}

}

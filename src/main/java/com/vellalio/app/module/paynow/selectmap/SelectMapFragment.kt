/*
 * Hosts a map on which the user picks a place. After location permission is granted, the first fix
 * centres the camera and fills the list with points of interest within 1000 m. regeocode and
 * searchNearby then look up places around a given centre. Every search path shown here writes into
 * viewModel.locations and viewModel.selectedLocation, and listener classes reach these through the
 * fragment's public fields. aMap exists only between onViewCreated and onDestroy. A location
 * listener stays registered from requestLocation until the first successful fix or until the
 * fragment is destroyed.
 */
package com.vellalio.app.module.paynow.selectmap

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import action.ClickAction
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vellalio.ywxsppftg.data.bean.MapLocation
import com.vellalio.ywxsppftg.databinding.FragmentSelectMapBinding
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.module.budget.TextInputWatcher
import com.vellalio.app.module.order.DialogCallback
import dagger.hilt.android.AndroidEntryPoint
import location.LocationManager
import permission.PermissionRequester
import app.res.DrawableIds
import app.support.AppUtils
import app.location.ui.MapDetailAdapter
import app.location.ui.MapLocationDiffCallback
import com.vellalio.app.module.ObserverFunctionAdapter
import util.ToastUtil

@AndroidEntryPoint
class SelectMapFragment : Hilt_SelectMapFragment<FragmentSelectMapBinding>() {

    /**
     * Shared with the listener classes, which post results into it directly.
     */
    val viewModel: SelectMapViewModel by viewModels()
    val mapAdapter by lazy { MapDetailAdapter(MapLocationDiffCallback) }
    /**
     * Last successful fix from the location client.
     */
    var currentLocation: AMapLocation? = null
    private var hasCentered = false
    @JvmField var hasPickedLocation = false
    @JvmField var skipNextCameraSearch = false
    /**
     * Null before onViewCreated and after onDestroy, so every use goes through a safe call.
     */
    @JvmField var aMap: AMap? = null
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Kept so the listener can be unregistered before a new one is set, after the first good fix,
     * and in onDestroy.
     */
    private var locationListener: AMapLocationListener? = null

    fun requestLocation() {
        val context = requireContext()
        val fine = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarse = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Either permission is enough to go on; only when both are missing are both requested.
        if (fine != PackageManager.PERMISSION_GRANTED &&
            coarse != PackageManager.PERMISSION_GRANTED
        ) {
            val action = object : ClickAction {
                // Retry action passed to the permission flow, which runs this method again from
                // the top.
                override fun invoke() = requestLocation()
            }
            // Throws if no activity is current.
            val host = AppUtils.currentActivity()!!
            val permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            PermissionRequester.request(
                host,
                "定位权限：使用地图功能需要获取你的位置信息",
                permissions,
                ClickActionFunction(10, action),
                DialogCallback(1, permissions, host)
            )
            return // 等待权限结果
        }
        // Stops any running session before the options are replaced.
        LocationManager.client.stopLocation()
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 2000
        // Continuous updates every 2000 ms, but the listener stops the client after the first
        // successful fix. Failures keep it running, so a failing fix shows a toast on each
        // attempt.
        option.isOnceLocation = false
        option.isNeedAddress = true
        option.isSensorEnable = true
        option.isMockEnable = false
        LocationManager.client.setLocationOption(option)

        // Without this, repeated calls such as permission retries would leave older listeners
        // attached.
        locationListener?.let { LocationManager.client.unRegisterLocationListener(it) }
        val listener = AMapLocationListener {
            if (it.errorCode == 0) {
                currentLocation = it
                
                val loc = LatLng(it.latitude, it.longitude)
                // The view model starts with an empty list, so the first fix centres the map at
                // zoom 16 and loads POIs. If places are already listed, the camera is left where
                // it is.
                if (viewModel.locations.value.isNullOrEmpty()) {
                    hasCentered = true
                    aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 16f))
                    searchNearbyPois(loc)
                    binding.ivCenterLoc.visibility = View.VISIBLE
                }
                
                LocationManager.client.stopLocation()
                LocationManager.client.unRegisterLocationListener(locationListener)
                locationListener = null
            } else {
                ToastUtil.show(this, "定位失败: ${it.errorInfo}")

            }
        }
        locationListener = listener
        LocationManager.client.setLocationListener(listener)
        LocationManager.client.startLocation()
    }

    /**
     * Keyword, type and city are empty, so the search returns any POI within 1000 m of the centre,
     * first page, 20 items.
     */
    private fun searchNearbyPois(center: LatLng) {
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 20
        query.pageNum = 0
        
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(center.latitude, center.longitude), 1000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Failure or an empty result changes nothing here; unlike a reverse lookup, there
                // is no fallback entry.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.pois.isNotEmpty()) {
                    val list = result.pois.map { poi ->
                        val distance = center.latitude to center.longitude
                        val poiLocation = poi.latLonPoint.latitude to poi.latLonPoint.longitude
                        val dist = FloatArray(1)
                        Location.distanceBetween(distance.first, distance.second, poiLocation.first, poiLocation.second, dist)
                        
                        MapLocation(
                            name = poi.title ?: "",
                            address = poi.snippet ?: "",
                            province = poi.provinceName ?: "",
                            city = poi.cityName ?: "",
                            district = poi.adName ?: "",
                            distance = formatDistance(dist[0]),
                            latitude = poi.latLonPoint.latitude,
                            longitude = poi.latLonPoint.longitude
                        )
                    }
                    viewModel.locations.postValue(list)
                    // Selects the first place only if nothing was chosen yet; result is non-empty
                    // here, so list[0] exists.
                    if (viewModel.selectedLocation.value == null) {
                        viewModel.selectedLocation.postValue(list[0])
                        mapAdapter.selectedPosition = 0
                        mapAdapter.notifyDataSetChanged()
                    }
                }
            }
            override fun onPoiItemSearched(poi: PoiItem?, rCode: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Lists the places within 1000 m of a new map centre; when none come back, the centre itself
     * is reverse-geocoded instead.
     */
    fun searchNearby(center: LatLng) {
        val poiSearch = PoiSearch(requireContext(), PoiSearch.Query("", "", "").apply { pageSize = 20 })
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(center.latitude, center.longitude), 1000)
        poiSearch.setOnPoiSearchListener(NearbyPoiListener(this, center))
        poiSearch.searchPOIAsyn()
    }

    /**
     * Falls back to a reverse lookup for the same centre.
     */
    fun handleNearbySearchFailure(center: LatLng) = regeocode(center)

    override fun onDestroy() {
        // Non-null only while no fix has arrived yet, so the client is stopped only in that case.
        locationListener?.let {
            LocationManager.client.stopLocation()
            LocationManager.client.unRegisterLocationListener(it)
            locationListener = null
        }
        super.onDestroy()
        // The map view gets these lifecycle calls forwarded, as the AMap MapView expects.
        binding.gaodeMap.onDestroy()
        aMap = null
    }

    override fun onPause() {
        super.onPause()
        binding.gaodeMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.gaodeMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.gaodeMap.onSaveInstanceState(outState)
    }

    /**
     * When a camera move ends, reverse-geocodes the new target; intermediate moves do nothing.
     */
    private inner class CameraChangeListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
            // 地图相机移动时的回调
        }

        override fun onCameraChangeFinish(position: CameraPosition?) {
            // 地图相机移动结束后的回调，在这里获取地图中心点经纬度
            position?.target?.let { center ->
                // 使用逆地理编码获取该位置的详细信息
                regeocode(center)
            }
        }
    }

    /**
     * Uses a 200 m radius in AMap coordinates. Nothing happens while geocodeSearch is null, which
     * is the case when the map was unavailable at view creation. Each call uses its own search
     * object with a listener bound to this centre.
     */
    private fun regeocode(center: LatLng) {
        val query = RegeocodeQuery(
            LatLonPoint(center.latitude, center.longitude),
            200f, // 搜索半径（米）
            GeocodeSearch.AMAP  // 高德坐标系
        )
        if (geocodeSearch == null) return
        val search = GeocodeSearch(requireContext())
        // A fresh listener per call carries this centre, so distances in late results still refer
        // to the centre that was queried.
        search.setOnGeocodeSearchListener(RegeocodeListener(this, center))
        search.getFromLocationAsyn(query)
    }

    /**
     * 格式化距离
     */
    fun formatDistance(meters: Float): String {
        // Below 1000 m the value is truncated to whole metres (999.9 gives "999m"); from 1000 m up
        // it shows one decimal in km (1234 gives "1.2km"), using the default locale's separator.
        return if (meters < 1000) {
            "${meters.toInt()}m"
        } else {
            "${String.format("%.1f", meters / 1000)}km"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The map view must be created before its map is read on the next line.
        binding.gaodeMap.onCreate(savedInstanceState)
        
        aMap = binding.gaodeMap.map
        if (aMap != null) {
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(5)
            myLocationStyle.interval(2000)
            myLocationStyle.strokeColor(0xFF1BC9FE.toInt()) // 边框颜色
            myLocationStyle.radiusFillColor(0x331BC9FE.toInt()) // 填充颜色
            aMap?.myLocationStyle = myLocationStyle
            aMap?.isMyLocationEnabled = true
            
            // Hides the built-in map controls.
            aMap?.uiSettings?.isZoomControlsEnabled = false
            aMap?.uiSettings?.isMyLocationButtonEnabled = false
            aMap?.uiSettings?.isScaleControlsEnabled = false
            aMap?.uiSettings?.isCompassEnabled = false
            
            aMap?.setOnCameraChangeListener(com.vellalio.app.module.paynow.selectmap.CameraChangeListener(this))

            // A non-null geocodeSearch tells regeocode that the map is there; each centre lookup
            // uses its own search object.
            geocodeSearch = GeocodeSearch(requireContext()).apply {
                setOnGeocodeSearchListener(InitialGeocodeListener())
            }
        }
        binding.mapDetailsRecy.layoutManager = LinearLayoutManager(context)
        binding.mapDetailsRecy.adapter = mapAdapter

        // Add divider
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), DrawableIds.divider_line)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.mapDetailsRecy.addItemDecoration(dividerItemDecoration)

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.locations.observe(viewLifecycleOwner, ObserverFunctionAdapter(SelectMapCallback(this)))

        mapAdapter.itemClickListener = ClickActionFunction(5, this)


        binding.searchInput.addTextChangedListener(TextInputWatcher(this, 1))

        // Called last so the map, adapter and observer are ready before any fix arrives.
        requestLocation()
    }

}

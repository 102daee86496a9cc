/*
 * Shows a full-width dialog pinned to the bottom of the screen, offering camera, album and back
 * buttons for choosing a photo source. createDialog must run first, because it inflates the view,
 * creates and shows the dialog, and only then wires the buttons, whose handlers dereference
 * shareDialog. The camera button asks for camera and storage permissions through AndPermission and
 * posts a BaseEventBus event only once they are granted. The album button posts its event straight
 * away. Results leave this class only through the default EventBus.
 */
package com.talmelix.tiku.weight

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor
import org.greenrobot.eventbus.EventBus

class CameraDialog(private val activity: Activity) {
    /**
     * Null until createDialog runs; every click handler asserts it non-null with !!, so it depends
     * on that call order.
     */
    private var shareDialog: Dialog? = null
    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private var view: View? = null
    fun createDialog() {
        view = inflater.inflate(R.layout.popwindow_upload_phototake, null)
        shareDialog = android.app.AlertDialog.Builder(activity, R.style.loading).create()
        // The window is adjusted after show(), so the gravity, width and content set below apply
        // to the dialog already on screen.
        shareDialog!!.show()
        val window = shareDialog!!.window
        window!!.setGravity(Gravity.BOTTOM) //底部
        window.setWindowAnimations(R.style.loading) //添加动画
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val lp = window.attributes
        // display.width is in pixels, so the dialog spans the whole screen width.
        lp.width = display.width //设置宽度
        window.attributes = lp
        window.setContentView(view)
        initclick()
    }

    private fun initclick() {
        // Each findViewById uses ?., so a layout missing one of these ids just leaves that button
        // without a listener.
        if (view != null) {
            view!!.findViewById<View>(R.id.camera_btn1)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    AndPermission.with(activity)
                        .runtime()
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(object : Rationale<List<String?>?> {
                            // AndPermission calls this when a rationale should be shown.
                            // Confirming calls execute() and the request continues; cancelling
                            // calls cancel() and it stops.
                            override fun showRationale(
                                context: Context,
                                permissions: List<String?>?,
                                executor: RequestExecutor
                            ) {
                                val builder = android.app.AlertDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("拍照需要申请访问摄像头权限，请允许")
                                builder.setPositiveButton("确定", DialogInterface.OnClickListener { _, _ -> executor.execute() })
                                builder.setNegativeButton("取消",
                                    DialogInterface.OnClickListener { _, _ ->
                                        executor.cancel()
                                    }
                                )
                                builder.create().show()
                            }
                        })
                        .onGranted(object : Action<List<String?>?> {
                            // The dialog closes only after the permissions are granted. On denial
                            // it stays open and a toast is shown instead.
                            override fun onAction(permissions: List<String?>?) {
                                EventBus.getDefault().post(BaseEventBus("照相"))
                                shareDialog!!.dismiss()
                            }
                        })
                        .onDenied(object : Action<List<String>> {
                            override fun onAction(data: List<String>) {
                                MiniApp.showToast("无法使用摄像头,请检查是否有访问摄像头的权限")
                            }
                        })
                        .start()

                }

            })
            view!!.findViewById<View>(R.id.camera_btn2)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // This path asks for no permission, so the event is posted and the dialog
                    // closed at once.
                    EventBus.getDefault().post(BaseEventBus("相册"))
                    shareDialog!!.dismiss()
                }
            })
            view!!.findViewById<View>(R.id.camera_back)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    shareDialog!!.dismiss()
                }
            })
        }
    }
}

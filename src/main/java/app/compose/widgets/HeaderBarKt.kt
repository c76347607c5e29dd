/*
 * Draws a full-width, 40dp-tall top bar with a back icon at the start that calls the caller's
 * onBackClick, and a bold 17sp title. Both children sit in one Box, so the title is centred on the
 * whole bar rather than in the space right of the icon.
 */
package app.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

import com.solrebex.libcommonres.R

@Composable
fun HeaderBar(title: String, onBackClick: () -> Unit) {
    // Clickable is applied before padding, so the whole 40dp square of the icon takes taps, while
    // the 10dp padding only shrinks the drawn image to 20dp inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
    ) {
        // 左侧返回按钮
        Image(
            painter = painterResource(id = R.mipmap.common_title_back),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clickable(onClick = onBackClick)
                .padding(10.dp)
        )
        // 中间标题
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.common_text_primary),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

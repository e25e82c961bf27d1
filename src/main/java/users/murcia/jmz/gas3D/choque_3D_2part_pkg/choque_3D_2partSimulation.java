/*
 * Connects the collision model to its view and sets up the run loop. The constructor links model
 * and simulation both ways, builds the view, sets 24 frames per second and the model's steps per
 * display, resets the model and leaves autoplay off. setViewLocale then gives the window, buttons,
 * labels and sliders their texts, images and number formats.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class choque_3D_2partSimulation extends Simulation {

	public choque_3D_2partSimulation(choque_3D_2part _model, String _name, Frame _frame, URL _codebase, boolean _autoplay) {
		videoUtil = new VideoUtil();
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception notSandbox) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model must point back to this simulation and receive its view here, because its own
		// constructor reads _view from getView only after this constructor returns.
		_model._simulation = this;
		setView(_model._view = new choque_3D_2partView(this, _name, _frame));
		// When the model runs as an applet, the applet takes over the main window.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "ventana");
		setFPS(24);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		if (_autoplay) {
			// Both branches turn autoplay off and reset; they differ only in whether the reset
			// comes before or after.
			setAutoplay(false);
			reset(); 
		}
		else {
			reset(); 
			setAutoplay(false);
		}
		setLocaleItem(getLocaleItem(), false);
	}

	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("ventana");
		return list;
	}

	public String getMainWindow() {
		return "ventana";
	}
	
	protected void setViewLocale() {
		// The main window's title and size are set on the view element.
		getView().getElement("ventana").setProperty("title", "COLISI\u00d3N").setProperty("size", "500,560");
		getView().getElement("panel_arriba");
		getView().getElement("panel_arriba_izq");
		getView().getElement("botonDosEstados").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("btn_inicia").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("btn_paso").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
		getView().getElement("panel_arriba_dch");
		getView().getElement("selector_ver_v").setProperty("text", "ver velocidad");
		getView().getElement("campoNumerico_energia");
		getView().getElement("etiqueta").setProperty("text", "COLISI\u00d3N DOS PART\u00cdCULAS");
		getView().getElement("panelDibujo3D");
		getView().getElement("particula3D_1");
		getView().getElement("particula3D_2");
		getView().getElement("flecha3D_v1");
		getView().getElement("flecha3D_v2");
		getView().getElement("sombra_1");
		getView().getElement("panel_bajo");
		// Slider values are displayed with one decimal place after the label.
		getView().getElement("deslizador_z1").setProperty("format", "Z1 = #.#");
		getView().getElement("deslizador_m1").setProperty("format", "m1 = #.#");
		getView().getElement("deslizador_vy1").setProperty("format", "vy1 = #.#");
		// The superclass call comes after the local properties are set.
		super.setViewLocale();
	}
}
